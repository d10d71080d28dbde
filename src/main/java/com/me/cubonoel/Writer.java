/*
 * Static text helper holding one font, one batch, a prepared string and a stored position. setFont
 * and setBatch must run before any measurement or Write call. PrepareText and setXY feed the
 * no-argument Write and the getWidth/getHeight measurements. The argument forms of Write draw the
 * given string and leave the stored text and position untouched.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Writer {
	private static BitmapFont font;
	private static SpriteBatch batch;
	private static String texto;
	private static float x;
	private static float y;
	
	public static void setFont(String URL){
		font = new BitmapFont(Gdx.files.internal(URL),false);
		// Linear filtering on the font texture keeps glyphs smooth when Write draws them scaled.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
	public static void setBatch(SpriteBatch batch){
		Writer.batch = batch;
	}
	public static void PrepareText(String texto){
		Writer.texto = texto;
	}
	/**
	 * Measures the prepared string at the font's current scale by laying it out in a new
	 * GlyphLayout on each call; the string must have been set by PrepareText first.
	 */
	public static float getWidth(){
		final GlyphLayout layout = new GlyphLayout();
		layout.setText(font, texto);
		return layout.width;
	}
	public static float getHeight(){
		final GlyphLayout layout = new GlyphLayout();
		layout.setText(font, texto);
		return layout.height;
	}
	public static void setX(float x){
		Writer.x = x;
	}
	public static void setY(float y){
		Writer.y = y;
	}
	public static void setXY(float x,float y){
		setX(x);
		setY(y);
	}
	
	public static float getX(){
		return x;
	}
	public static float getY(){
		return y;
	}
	/**
	 * Draws the prepared string at the stored x and y, so PrepareText and setXY must come first.
	 */
	public static void Write(){
		font.draw(batch, texto, x, y);
	}
	public static void Write(String texto,float x,float y){
		font.draw(batch, texto, x, y);
	}
	public static void Write(String texto,float x,float y,float scaleX,float scaleY){
		// The current scale is saved and restored so the shared font is rescaled for this one draw
		// only; a 0.5 HUD label does not shrink later unscaled text.
		float scx = font.getScaleX();
		float scy = font.getScaleY();
		font.getData().setScale(scaleX, scaleY);
		font.draw(batch, texto, x, y);
		font.getData().setScale(scx, scy);
	}
}
