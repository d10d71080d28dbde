package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The static that covers the camera view after a switch, and fades out with its noise.
 */
public class Interferencia {
	private static Sprite texture;
	private static float alpha = 0;
	
	public static void Restart(){
		alpha = 1;
		if(!Sonidos.getMusic("interferencia").isPlaying())
			Sonidos.playMusic("interferencia");
	}
	
	public static void Draw(){
		if(alpha > 0){
			texture.draw(Core.b, alpha);
			alpha -= Core.dt;
			if(alpha <= 0)
				Sonidos.stopMusic("interferencia");
		}
	}
	
	static {
		texture = Textures.createSprite("inter");
		texture.setBounds(0, 0, Core.c.viewportWidth, Core.c.viewportHeight);
	}
}
