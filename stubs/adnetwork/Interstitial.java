package adnetwork;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network, which can't be had here: it serves no ads. show() and send() only
 * log what a real network would be asked to do, under the tag "Interstitial".
 */
public class Interstitial {
	private String texto = "";
	
	public Interstitial(Context context){
	}
	
	public void send(String texto){
		this.texto = texto;
		Log.i("Interstitial", "keywords: " + texto);
	}
	
	public void show(){
		Log.i("Interstitial", "shown" + (texto.isEmpty() ? "" : " for: " + texto));
	}
}
