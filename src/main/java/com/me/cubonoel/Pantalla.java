/*
 * Static screen manager with a fade. CambiarPantalla picks a cover sprite and loads the next
 * screen. Update raises alpha to 1 over half a second, swaps in the new screen and then lowers
 * alpha again. Draw paints the active screen with the cover on top at that alpha. A request made
 * while a change is pending only replaces the cover.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Pantalla {
	private static Sprite texture;
	private static float alpha;
	private static SeccionJuego nextPantalla, pantalla;
	
	public static void setTexture(Sprite nueva){
		texture = nueva;
		texture.setSize(Core.c.viewportWidth, Core.c.viewportHeight);
		texture.setColor(Color.WHITE);
	}
	
	/**
	 * Sets the cover fully opaque; with no change pending, it then fades out over 0.5 seconds.
	 */
	public static void Flash(){
		alpha = 1;
	}
	
	public static boolean estaCambiandoPantalla(){
		return nextPantalla != null;
	}
	
	/**
	 * The new screen's Load runs at request time, before the fade finishes and before it becomes
	 * active.
	 */
	public static void CambiarPantalla(SeccionJuego seccion){
		if(seccion instanceof Portada || seccion instanceof Rewards || seccion instanceof Dificultad || seccion instanceof Play)
			setTexture(Textures.createSprite("v2/portada/portada"));
		else setTexture(Textures.createSprite("v2/reward/background"));
		
		if(!estaCambiandoPantalla()){
			nextPantalla = seccion;
			nextPantalla.Load();
		}
	}
	
	public static void Update(){
		// Fade in the transition sprite, swap screens, then fade out
		if(nextPantalla != null){
			alpha += 2*Core.dt;
			// At 2 per second, a fade starting from 0 reaches full cover in 0.5 seconds, and only
			// then does the swap happen.
			if(alpha >= 1){
				alpha = 1;
				pantalla = nextPantalla;
				nextPantalla = null;
			}
		}
		else {
			if(alpha > 0){
				alpha -= 2*Core.dt;
			}
			if(alpha < 0)
				alpha = 0;
		}
		
		// The old screen keeps updating during the fade in; the new one updates only after the
		// swap.
		if(pantalla != null)
			pantalla.Update();
	}
	
	public static SeccionJuego getNextPantalla(){
		return nextPantalla;
	}
	
	public static SeccionJuego getPantalla(){
		return pantalla;
	}
	

	public static void Draw(){
		if(pantalla != null)
			pantalla.Draw();
		
		// Centred on the camera, so the cover fills the view wherever the camera sits.
		texture.setPosition(Core.c.position.x - texture.getWidth()/2, Core.c.position.y - texture.getHeight()/2);
		texture.draw(Core.b, alpha);
	}
	
	static {
		// Builds a 1x1 black texture stretched over the view, which serves as the cover until
		// setTexture replaces it.
		Pixmap pixmap = new Pixmap(1,1,Pixmap.Format.RGBA8888);
		
		pixmap.setColor(Color.BLACK);
		pixmap.drawPixel(0, 0);

		Texture textura = new Texture(pixmap);
		pixmap.dispose();
		textura.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		texture = new Sprite(textura);
		texture.setSize(Core.c.viewportWidth, Core.c.viewportHeight);
		
		alpha = 0;
	}
}
