/*
 * Title screen. Load builds a background and five buttons stacked along the right edge, Update
 * polls every button and acts on the touched one, and Draw paints the background and then the
 * buttons. Actions are chosen by a substring of the button's name: play and reward switch screens,
 * rate and share go through the ads object when present, and sound flips the global sound flag.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class Portada extends SeccionJuego
{

	private Sprite background;
	private ArrayList<Buttonv2> buttons;
	private String base = "v2/portada/";
	boolean suelta = true;
	boolean first_time = true;
	
	@Override
	public void Load() {

		background = Textures.createSprite(base+"portada");
		buttons = new ArrayList<Buttonv2>();
		// x is the viewport width minus the lit sprite's width minus 25, which keeps each button's
		// right edge 25 units from the screen edge. The sprite is created here only to read that
		// width. The y values are fixed at 10, 199, 275, 353 and 420.
		buttons.add(new Buttonv2("play",Core.c.viewportWidth-Textures.createSprite(base+"BotonPlayEncendido").getWidth()-25,10,base+"BotonPlayEncendido",base+"BotonPlayApagado"));
		buttons.add(new Buttonv2("reward",Core.c.viewportWidth-Textures.createSprite(base+"BotonRewwardEncendido").getWidth()-25,199,base+"BotonRewwardEncendido",base+"BotonRewwardApagado"));
		buttons.add(new Buttonv2("rate",Core.c.viewportWidth-Textures.createSprite(base+"BotonRateEncendido").getWidth()-25,275,base+"BotonRateEncendido",base+"BotonRateApagado"));
		buttons.add(new Buttonv2("share",Core.c.viewportWidth-Textures.createSprite(base+"BotonShareEncendido").getWidth()-25,353,base+"BotonShareEncendido",base+"BotonShareApagado"));
		buttons.add(new Buttonv2("sound",Core.c.viewportWidth-Textures.createSprite(base+"BotonSoundEncendido").getWidth()-25,420,base+"BotonSoundEncendido",base+"BotonSoundApagado"));
	}

	@Override
	public void Update() {
		
		for(int i=0;i<buttons.size();i++)
			{
				buttons.get(i).Update();
			
				// Matching uses contains rather than equality, and each of the five tests is made
				// for every button, so a name holding two keywords would fire both actions.
				if(buttons.get(i).tocado&&buttons.get(i).getName().contains("play"))
				{
					Sonidos.play("btnx");
					Pantalla.CambiarPantalla(new Dificultad());
				}
				
				if(buttons.get(i).tocado&&buttons.get(i).getName().contains("reward"))
				{
					Sonidos.play("btnx");
					Pantalla.CambiarPantalla(new Rewards());
				}
				
				if(buttons.get(i).tocado&&buttons.get(i).getName().contains("rate"))
				{
					Sonidos.play("btnx");
					if(Inicio.ads!=null)
						Inicio.ads.rate();
				}
				
				if(buttons.get(i).tocado&&buttons.get(i).getName().contains("share"))
				{
					Sonidos.play("btnx");
					if(Inicio.ads!=null)
						Inicio.ads.share();
				}
				
				if(buttons.get(i).tocado&&buttons.get(i).getName().contains("sound"))
				{
					Sonidos.play("btnx");
					// Toggles between the two states through setSoundEnable, after the click sound
					// is played.
					if(Sonidos.SOUND_ENABLE)
						Sonidos.setSoundEnable(false);
					else
						Sonidos.setSoundEnable(true);
				}
			}
		
			// suelta allows one action per BACK press, and starts set so that a BACK still held
			// from the screen before waits for its release. The first press shows an interstitial.
			// Later presses call ads.kill(), or end the process when no ads object is set.
			if (Gdx.input.isKeyPressed(Keys.BACK)) 
			{
				if(!suelta)
				{
					if(first_time)
					{
						if(Inicio.ads!=null)
							Inicio.ads.ShowInter();
						first_time = false;
					}
					else
					{
						if(Inicio.ads!=null)
							Inicio.ads.kill();
						else
							System.exit(0);	
					}
					suelta = true;
				}
			} 
			else
				suelta = false;
	}
	
	@Override
	public void Draw() {

		// The background is drawn first so that the buttons lie on top of it.
		background.draw(Core.b);
		
		for(int i=0;i<buttons.size();i++)
			buttons.get(i).Draw();
		
	}

}
