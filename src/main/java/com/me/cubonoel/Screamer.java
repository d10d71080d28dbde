package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * An enemy's attack in the room: its frames shown full screen one after another, with a scream.
 */
public class Screamer {
	private ArrayList<Sprite> frames = new ArrayList<Sprite>();
	private float time = 0, frame_time = 0.15f;
	private boolean gritado = false;
	
	public void addFrame(String texture){
		Sprite frame = Textures.createSprite(texture);
		frame.setBounds(0, 0, Core.c.viewportWidth, Core.c.viewportHeight);
		frames.add(frame);
	}
	
	private int getFrame(){
		return Math.min((int)(time/frame_time), frames.size()-1);
	}
	
	public boolean isLastFrame(){
		return getFrame() == frames.size()-1;
	}
	
	public void Draw(){
		if(!gritado){
			gritado = true;
			Sonidos.play("grito"+(1+(int)(Math.random()*3)));
		}
		frames.get(getFrame()).draw(Core.b);
		time += Core.dt;
	}
}
