/*
 * Caches textures by a path key relative to data/, loading each one on first request from a .png
 * file or, if that is absent, a .jpg. Every sprite made for the same key shares the cached
 * texture. If neither file exists, nothing is cached, the key is printed and createSprite returns
 * null.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;

public class Textures {
	private static HashMap<String, Texture> textures = new HashMap<String, Texture>();
	
	/**
	 * True only after a load has succeeded, because failed loads put nothing in the map.
	 */
	public static boolean isLoaded(String texture){
		return textures.containsKey(texture);
	}

	private static Texture loadTexture(String texture){
		if (!textures.containsKey(texture)){
			if (Gdx.files.internal("data/"+texture+".png").exists())
				textures.put(texture,new Texture(Gdx.files.internal("data/"+texture+".png")));
			else if (Gdx.files.internal("data/"+texture+".jpg").exists())
				textures.put(texture,new Texture(Gdx.files.internal("data/"+texture+".jpg")));
		}
		return textures.get(texture);
	}
	
	public static Sprite createSprite(String texture){
		Texture tex = loadTexture(texture);
		if (tex != null){
			// Linear filtering is set again on each call, on the shared texture, so it affects all
			// sprites of that key.
			tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			return new Sprite(tex);
		}else {
			System.out.println(texture);
			return null;
		}
	}
	
	
}
