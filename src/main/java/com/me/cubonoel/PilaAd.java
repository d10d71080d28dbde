/*
 * Battery pickup popup. Mostrar shows it only when it is not already shown, fading it in. Draw,
 * called every frame with a position, handles taps and draws a wobbling battery with a close
 * button. Tapping the battery refills Bateria to maxcarga, shows an interstitial when ads exist
 * and lets Mostrar work again. Tapping the close button only hides the popup, and Mostrar stays
 * blocked.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.extras.Bateria;

public class PilaAd {
	private Sprite texture, button;
	private boolean mostrado = false;
	private float alpha = 0, angle = 0;
	private boolean visible = false;
	
	public PilaAd(){
		texture = Textures.createSprite("v2/pila/Pila3");
		texture.setSize(texture.getWidth()*1.5f, texture.getHeight()*1.5f);
		
		button = Textures.createSprite("v2/pila/PilaCruz");
		button.setSize(button.getWidth()*1.5f, button.getHeight()*1.5f);
		
		mostrado = false;
	}
	
	public void Mostrar(){
		if(!mostrado){
			mostrado = true;
			visible = true;
			alpha = 0;
		}
	}
	
	public void Draw(float x, float y){
		// The hit tests use the positions drawn in the previous frame.
		if(Gdx.input.justTouched() && visible){
			if(button.getBoundingRectangle().contains(Core.x, Core.y)){
				visible = false;
			}
			if(texture.getBoundingRectangle().contains(Core.x, Core.y)){
				Bateria.carga = Bateria.maxcarga;
				
				if(Inicio.ads != null)	
					Inicio.ads.ShowInter();
				
				visible = false;
				
				mostrado = false;
			}
		}
		
		if(visible){	
			alpha += Core.dt;
			angle += Core.dt*5;
			
			texture.setOrigin(texture.getWidth()/2, texture.getHeight()/2);
			
			texture.setPosition(x, y);
			// Rotation swings between -5 and +5 degrees. angle grows by 5 radians per second,
			// which gives about 0.8 swings a second.
			texture.setRotation((float)Math.sin(angle)*5);
			
			// Below 10% charge the battery turns red, and alpha drops from above 1 back to 0.5 so
			// it blinks; otherwise it is green and alpha holds at 1.
			if(Bateria.carga < Bateria.maxcarga*0.1f){
				if(alpha > 1) 
					alpha = 0.5f;
				texture.setColor(Color.RED);
			}
			else {
				if(alpha > 1)
					alpha = 1;
				texture.setColor(Color.GREEN);
			}
			
			texture.draw(Core.b, alpha);
			
			// The close button sits just past the battery's top right corner, 10 units higher.
			button.setPosition(texture.getWidth()+x, texture.getHeight()+y + 10);
			button.draw(Core.b, alpha);
		}
	}
}
