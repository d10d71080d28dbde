/*
 * Android activity that starts the libGDX game and passes itself as the Ads hooks, so the shared
 * game code can reach the device. Through those hooks the game can set a wallpaper from a bundled
 * image, check whether a package is installed, open the store page and share a store link. It can
 * also check the network and show or feed an interstitial ad. The interstitial is built on first
 * use and then reused by both ad calls; showing it is posted to the UI thread, while send runs on
 * whatever thread calls in.
 */
package com.me.cubonoel;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import adnetwork.Interstitial;

import java.io.IOException;

/**
 * The Android start: runs the game and supplies its platform hooks.
 */
public class MainActivity extends AndroidApplication implements Ads {
	/**
	 * Stays null until getInterstitial first needs it.
	 */
	private Interstitial interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inicio gets this activity as its Ads hooks; the desktop start passes null there instead.
		initialize(new Inicio(this), new AndroidApplicationConfiguration());
	}
	
	private Interstitial getInterstitial() {
		if (interstitial == null)
			interstitial = new Interstitial(this);
		return interstitial;
	}
	
	private String getStoreLink() {
		// Web form of the store page, used only in the share text; rate uses the market: scheme
		// instead.
		return "https://play.google.com/store/apps/details?id=" + getPackageName();
	}

	@Override
	public void setWallpaper(String texture, String name) {
		try {
			// texture and name are joined with no separator, so texture must already end with its
			// folder's slash. On an IOException the name is logged and the wallpaper stays as it
			// was.
			WallpaperManager.getInstance(this).setStream(Gdx.files.internal(texture + name).read());
		} catch (IOException e) {
			Gdx.app.error("Wallpaper", name, e);
		}
	}

	@Override
	public String getNombrePaquete() {
		return getPackageName();
	}

	@Override
	public boolean existePaquete(String nombre) {
		try {
			// Flag 0 asks for no extra info, since only whether the lookup throws matters.
			getPackageManager().getPackageInfo(nombre, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void rate() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	@Override
	public void kill() {
		finish();
	}

	@Override
	public void share() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		// The shared text is the app label, a colon and the web store link.
		send.putExtra(Intent.EXTRA_TEXT, getApplicationInfo().loadLabel(getPackageManager()) + ": " + getStoreLink());
		startActivity(Intent.createChooser(send, "Share"));
	}

	@Override
	public boolean isNetworkAvailable() {
		NetworkInfo red = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network the result is null, which counts as offline.
		return red != null && red.isConnected();
	}

	@Override
	public void ShowInter() {
		// Show is posted to the Android UI thread; send_to_ad below calls straight through on the
		// caller's thread.
		runOnUiThread(new Runnable() {
			public void run() {
				getInterstitial().show();
			}
		});
	}

	@Override
	public void send_to_ad(String texto) {
		getInterstitial().send(texto);
	}
}
