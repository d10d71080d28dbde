package com.me.cubonoel;

/**
 * Where an enemy stands on a camera: x from the background's left edge, y from the top.
 */
public class Posicion {
	public String texture;
	public float x, y, width, height, alpha;
	
	public Posicion(String texture, float x, float y, float width, float height, float alpha){
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.alpha = alpha;
	}
	
	public Posicion(String texture, float x, float y, float width, float height){
		this(texture, x, y, width, height, 1);
	}
}
