package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;

/**
 * Pans the room with a drag.
 */
public class Scroll extends Actor {
	private float lastx;
	private boolean arrastrando = false;
	
	/**
	 * Returns how far the drag moved since the last frame.
	 */
	protected float Arrastrar(){
		float mover = 0;
		if(Gdx.input.isTouched()){
			if(arrastrando){
				mover = Core.x - lastx;
				Graficador.setScroll(Graficador.getScroll() + mover);
			}
			lastx = Core.x;
			arrastrando = true;
		}
		else
			arrastrando = false;
		return mover;
	}
	
	@Override
	public void UpdateActive() {
		Arrastrar();
	}

	@Override
	public void UpdateInactive() {
		arrastrando = false;
	}

	@Override
	public void Draw() {
	}
}
