package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Gameover {
	private static Sprite texture;
	private static float time;
	private static float maxx, maxy;
	static boolean sonido = false;
	
	static {
		texture = Textures.createSprite("gameover");
		maxx = 100;
		maxy = 50;
		
		// Taps are ignored for the first 2 seconds.
		time = 2;
	}

	public static void Draw(){
		time -= Core.dt;
		
		if(time < 0){
			if(Gdx.input.justTouched()){
				Pantalla.CambiarPantalla(new Portada());
				// Later visits wait 3 seconds. Play.Restart clears sonido, so the sounds and
				// vibration come again on the next game over.
				time = 3;
				if(Inicio.ads != null)
					Inicio.ads.ShowInter();
			}
		}
		
		if(!sonido){
			sonido = true;
			Sonidos.play("gameover");
			Sonidos.play("gritofinal");
			// Vibrates only when option 0 is checked.
			if(Opciones.getChecked(0))
				Gdx.input.vibrate(1000);
		}
		// Shaking ghost copies around the centre
		for(int i = 0; i < 10; i++){
			// Offsets span -50..50 horizontally and -25..25 vertically.
			float rndx = (float)(Math.random()*maxx-maxx/2), rndy = (float)(Math.random()*maxy-maxy/2);
			texture.setPosition((Core.c.viewportWidth - texture.getWidth())/2 + rndx, (Core.c.viewportHeight - texture.getHeight())/2 + rndy);
			texture.draw(Core.b,0.3f);
		}
		
		texture.setPosition((Core.c.viewportWidth - texture.getWidth())/2, (Core.c.viewportHeight - texture.getHeight())/2);
		texture.draw(Core.b);
	}
}
