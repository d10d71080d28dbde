/*
 * Screen that shows one reward wallpaper, numbered id+1, over a background, with a back button and
 * a set button. The back button or a held BACK or A key returns to the Rewards screen. The set
 * button asks Inicio.ads, when it exists, to apply the matching jpg as the device wallpaper.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Wallpaper extends SeccionJuego {
	private Sprite texture;
	private Sprite wallpaper;
	private Buttonv2 back;
	private Buttonv2 set;
	private String base = "v2/reward/";
	private int id;
	
	public Wallpaper(int id) {
		this.id = id;
	}
	
	@Override
	public void Load() {
		texture = Textures.createSprite(base+"background");
		back = new Buttonv2("back", 0, 0, base+"BotonBack", base+"BotonBack");
		// A throwaway sprite is made only to read its width, so that the set button is centred
		// horizontally at the bottom edge.
		set = new Buttonv2("set", Core.c.viewportWidth/2 - Textures.createSprite(base+"SetWallpaper").getWidth()/2, 0, base+"SetWallpaper", base+"SetWallpaper");
		
		wallpaper = Textures.createSprite("v2/walls/wallpaper"+String.valueOf(id+1));
		// Width and height are swapped because the sprite is then turned 90 degrees about its
		// centre. For an 800x480 viewport the size is 480x800, the origin is (240,400) and the
		// position is (160,-160), so the centre lands at (400,240) and the rotated image covers
		// the whole screen.
		wallpaper.setSize(Core.c.viewportHeight, Core.c.viewportWidth);
		wallpaper.setOrigin(wallpaper.getWidth()/2, wallpaper.getHeight()/2);
		wallpaper.setRotation(90);
		wallpaper.setPosition(Core.c.viewportWidth/2 - wallpaper.getWidth()/2,Core.c.viewportHeight/2 - wallpaper.getHeight()/2);
	}

	@Override
	public void Update() {
		// The buttons are updated first so that their tocado flags reflect this frame's input
		// before they are tested.
		back.Update();
		set.Update();
		if (Gdx.input.isKeyPressed(Input.Keys.BACK)|| Gdx.input.isKeyPressed(Input.Keys.A)){
			Pantalla.CambiarPantalla(new Rewards());
		}
		if (back.tocado){
			Sonidos.play("btnx");
			Pantalla.CambiarPantalla(new Rewards());		
		}
		if (set.tocado){
			Sonidos.play("btnx");
			// When no ads object is set, pressing set only plays the click sound.
			if (Inicio.ads != null){
				Inicio.ads.setWallpaper("data/v2/walls/", "wallpaper"+String.valueOf(id+1)+".jpg");
			}
		}
	}

	@Override
	public void Draw() {
			// Drawn back to front: background, then the wallpaper, then the buttons on top.
			texture.draw(Core.b);
			wallpaper.draw(Core.b);
			back.Draw();
			set.Draw();
	}

}
