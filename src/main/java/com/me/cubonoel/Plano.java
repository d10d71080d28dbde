/*
 * House map drawn over a camera view, with tap zones that switch the view to their node. Show has
 * to be called on every frame the map should appear, because Draw clears visibility after drawing.
 * Update answers taps only while visible, so it has to run after Show and before Draw in the same
 * frame.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * The house map over the camera views. It is drawn and answers taps only on the frames after Show.
 */
public class Plano {
	private Sprite texture;
	private ArrayList<Boton> buttons = new ArrayList<Boton>();
	private boolean visible = false;
	
	public static class Boton {
		private Rectangle rect;
		private Nodo nodo;
		
		public Rectangle getRect(){
			return rect;
		}
	}
	
	public Plano(String texture){
		this.texture = Textures.createSprite(texture);
		// Pinned to the right edge of the view, with its bottom at 0.
		this.texture.setPosition(Core.c.viewportWidth - this.texture.getWidth(), 0);
	}
	
	public void addButton(float x1, float y1, float x2, float y2, Nodo nodo){
		Boton boton = new Boton();
		// Takes corners and stores width and height: (600, 100)-(700, 150) becomes x 600, y 100,
		// size 100 by 50.
		boton.rect = new Rectangle(x1, y1, x2 - x1, y2 - y1);
		boton.nodo = nodo;
		buttons.add(boton);
	}
	
	public Boton getButton(Nodo nodo){
		for(Boton boton : buttons){
			// The first button for the node wins; the method returns null when the node has no
			// button.
			if(boton.nodo == nodo)
				return boton;
		}
		return null;
	}
	
	public void Show(){
		visible = true;
	}
	
	public void Update(){
		if(visible && Gdx.input.justTouched()){
			for(Boton boton : buttons){
				if(boton.rect.contains(Core.x, Core.y)){
					Sonidos.play("cameraclick");
					Graficador.setNodo(boton.nodo);
					// Only the first matching zone switches the view.
					break;
				}
			}
		}
	}
	
	public void Draw(){
		if(visible)
			texture.draw(Core.b);
		visible = false;
	}
}
