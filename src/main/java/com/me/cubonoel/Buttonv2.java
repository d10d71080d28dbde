/*
 * A push button with an up and a down sprite. While a touch lies inside its bounds it shows the
 * down sprite, and when the touch is released while down it reports a click in tocado for one
 * frame. Update must run each frame before tocado is read. Draw positions the current sprite and
 * draws it into Core.b, which must already be begun.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Buttonv2 {
	private Sprite texture, textureup, texturedown;
	private String name;
	private float x, y;
	public boolean tocado = false;
	
	public String getName(){
		return name;
	}
	
	public Buttonv2(String name, float x, float y, String up, String down){
		this.name = name;
		this.x = x;
		this.y = y;
		
		textureup = Textures.createSprite(up);
		texturedown = Textures.createSprite(down);
		
		this.texture = textureup;
	}
	
	public void Update(){
		if(tocado){
			tocado = false;
		}
		if(Gdx.input.isTouched()){
			// The hit test uses the sprite position last set by Draw, so the button only reacts
			// where it was last drawn.
			if(texture.getBoundingRectangle().contains(Core.x, Core.y)){
				texture = texturedown;
			}
			else {
				texture = textureup;
			}
		}
		else {
			// Released while pressed: counts as a click
			if(texture == texturedown)
				tocado = true;
			texture = textureup;
		}
	}
	
	public float getX(){
		return x;
	}
	
	public float getY(){
		return y;
	}
	
	/**
	 * Only the sprite shown at the moment is resized; the other one keeps its size.
	 */
	public void setSize(float x, float y){
		texture.setSize(x, y);
	}
	
	public float getWidth(){
		return texture.getWidth();
	}
	
	public float getHeight(){
		return texture.getHeight();
	} 
	
	public Sprite getTexture(){
		return texture;
	}
	
	public void Draw(){
		texture.setPosition(x, y);
		texture.draw(Core.b);
	}
}
