/*
 * Holds state shared by every frame: one SpriteBatch and a camera fixed to an 854x480 virtual
 * screen. Begin clears the screen, derives the screen-to-virtual scale, turns the touch point into
 * virtual coordinates x and y, stores the frame time in dt and opens the batch. End must follow to
 * close it.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Core {
	public static float dt = 0, x, y, scx, scy; 
	public static SpriteBatch b = new SpriteBatch();	
	public static OrthographicCamera c = new OrthographicCamera();
	
	static {
		c.setToOrtho(false,854,480);
	}
	
	public static void Begin(){
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl20.glClearColor(0,0,0,1);
		
		scx = Gdx.graphics.getWidth()/c.viewportWidth; 
		scy = Gdx.graphics.getHeight()/c.viewportHeight;
		
		c.update();
		
		x = Gdx.input.getX()/scx;
		// Y is flipped because input counts from the top and the camera from the bottom; on a
		// 1708x960 screen a touch at (854,100) gives x 427, y 430.
		y = (Gdx.graphics.getHeight() - Gdx.input.getY())/scy;
		
		dt = Gdx.graphics.getDeltaTime();
		
		b.setProjectionMatrix(c.combined);
		b.begin();
	}
	
	public static void End(){
		b.end();
	}
}
