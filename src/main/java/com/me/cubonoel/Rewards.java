/*
 * Reward gallery. It shows six level thumbnails in three columns of two, and each one is covered
 * by a lock unless the preference "unlocki" plus its list index is true. Touching an unlocked
 * thumbnail opens Wallpaper with that index, and the back button or a fresh BACK press returns to
 * Portada. Thumbnail touches are handled in Draw, while back handling is in Update.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class Rewards extends SeccionJuego {

	private ArrayList<Buttonv2> buttons;
	private String base = "v2/reward/";
	private Sprite lock;
	private Buttonv2 back;
	private Sprite texture;
	private boolean soltar = true;
	
	@Override
	public void Load() {

		lock = Textures.createSprite(base+"MascaraCandado");
	
		buttons = new ArrayList<Buttonv2>();
		
		// Offsets applied to the whole grid, moving it 25 right and 20 up.
		float correctx = 25;
		float correcty = 20;
		
		// primera columna
		buttons.add(new Buttonv2("easy1",18+correctx,78+correcty,base+"EasyNivel1",base+"EasyNivel1"));
		buttons.add(new Buttonv2("easy2",18+correctx,262+correcty,base+"EasyNivel2",base+"EasyNivel2"));
		
		// segunda columna
		buttons.add(new Buttonv2("med1",291+correctx,78+correcty,base+"MediumNivel1",base+"MediumNivel1"));
		buttons.add(new Buttonv2("med2",291+correctx,262+correcty,base+"MediumNivel2",base+"MediumNivel2"));
		
		// tercera columna
		buttons.add(new Buttonv2("hard1",564+correctx,78+correcty,base+"HardNivel1",base+"HardNivel1"));
		buttons.add(new Buttonv2("hard2",564+correctx,262+correcty,base+"HardNivel2",base+"HardNivel2"));
		
		// All thumbnails are scaled to 80% after they are created at their positions.
		for(int i=0;i<buttons.size();i++) // escalarlos un 80%
			buttons.get(i).setSize(buttons.get(i).getWidth()*.8f, buttons.get(i).getHeight()*.8f);
		
		back = new Buttonv2("back",0,0,base+"BotonBack",base+"BotonBack");
		

		
		texture = Textures.createSprite(base+"background");
	}

	@Override
	public void Update() {

		for (int i = 0; i < buttons.size(); i++) {
			buttons.get(i).Draw();

		}
		
		back.Update();
		
		// soltar latches BACK and starts set, so a BACK still held from the wallpaper screen acts
		// only once it is released and pressed again.
		if(Gdx.input.isKeyPressed(Keys.BACK)&&!soltar||back.tocado)
		{
			Sonidos.play("btnx");
			Pantalla.CambiarPantalla(new Portada());
		}
		// Stores this frame's BACK state for the next frame's test.
		soltar = Gdx.input.isKeyPressed(Keys.BACK);
		
		
	}

	@Override
	public void Draw() {

		texture.draw(Core.b);
		
		back.Draw();
		
		for (int i = 0; i < buttons.size(); i++) {
			buttons.get(i).Draw();

			// The index follows list order: 0 easy1, 1 easy2, 2 med1, 3 med2, 4 hard1, 5 hard2.
			// Reordering the adds in Load changes which unlock key guards which thumbnail. The
			// preference is read for each button on every frame.
			if(!Prefs.getBoolean("unlocki"+String.valueOf(i)))
			{
				// The lock overlay is offset 4 units left of and 1 unit above the thumbnail's
				// corner.
				lock.setPosition(buttons.get(i).getX()-4, buttons.get(i).getY()+1);
				lock.draw(Core.b, 1);
			}else if(Gdx.input.justTouched() && buttons.get(i).getTexture().getBoundingRectangle().contains(Core.x,Core.y))
			{
				Sonidos.play("btnx");
				Pantalla.CambiarPantalla(new Wallpaper(i));
			}	
			

		}


	}

}
