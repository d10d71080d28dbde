/*
 * Entry point of the application. create sets the font and the batch and opens Portada. render
 * shows an interstitial every 60 seconds when ads exist, keeps the menu music playing except
 * during Play, then runs one frame through Core.Begin, Pantalla.Update, Pantalla.Draw and
 * Core.End.
 */
package com.me.cubonoel;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class Inicio implements ApplicationListener {
	float nextad = 60;
	public static Ads ads;
	
	public Inicio(Ads anuncios){
		ads = anuncios;
	}

	public void create() 
	{
		// Catches the Android back key so it does not leave the app.
		Gdx.input.setCatchBackKey(true);
		
		Writer.setFont("data/font.fnt");
		Writer.setBatch(Core.b);
		Pantalla.CambiarPantalla(new Portada());
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void render() 
	{
		// Counts with the previous frame's dt, since Core.Begin refreshes it further down.
		nextad -= Core.dt;
		if(nextad < 0){
			nextad = 60;
			if(ads != null){
				ads.ShowInter();
			}
		}
		
		if(!Sonidos.getMusic("menumusic").isPlaying()){
			if(!(Pantalla.getPantalla() instanceof Play))	
				Sonidos.playMusic("menumusic");
		}
		else {
			if(Pantalla.getPantalla() instanceof Play)
				Sonidos.stopMusic("menumusic");
		}
		
		Core.Begin();
			Pantalla.Update();
			Pantalla.Draw();
		Core.End();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}
}
