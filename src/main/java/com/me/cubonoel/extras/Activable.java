package com.me.cubonoel.extras;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Nodo;
import com.me.cubonoel.Textures;

/**
 * A door or a light of the room, toggled by one button of its panel and watching the camera node
 * at its side. Drawn in room coordinates while active.
 */
public abstract class Activable {
	protected boolean activo = false;
	protected Nodo mirarNodo;
	protected Sprite texture;
	protected float x, y;
	
	public Activable(ButtonDoor panel, int boton, String texture, float x, float y){
		panel.setActivable(boton, this);
		this.texture = Textures.createSprite(texture);
		this.x = x;
		this.y = y;
	}
	
	public boolean isActivo(){
		return activo;
	}
	
	public void setActive(boolean activo){
		this.activo = activo;
	}
	
	public void setMirarNodo(Nodo nodo){
		mirarNodo = nodo;
	}
	
	public abstract void Update();
	
	public void Draw(){
		if(activo){
			texture.setPosition(x + Graficador.getScroll(), y);
			texture.draw(Core.b);
		}
	}
}
