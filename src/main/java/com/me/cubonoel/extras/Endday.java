/*
 * End-of-night overlay. Once Bateria's hour count reaches minutos_juego it fades in over about one
 * second. At full opacity a tap shows an interstitial through Inicio.ads if set, then either
 * restarts for the next night with Play.Restart(true) or, on night 5, handles the reward. On night
 * 5 it picks the first unset of the current difficulty's two unlock flags and shows its picture on
 * a panel. A second tap stores that flag in Prefs and opens Rewards, or Portada when nothing was
 * left to unlock.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Dificultad;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Inicio;
import com.me.cubonoel.Pantalla;
import com.me.cubonoel.Play;
import com.me.cubonoel.Portada;
import com.me.cubonoel.Prefs;
import com.me.cubonoel.Rewards;
import com.me.cubonoel.Textures;

public class Endday extends Actor{
	/**
	 * Static so other code can read it; true only while alpha is exactly 1.
	 */
	public static boolean visible = false;
	private Sprite texture;
	private Sprite wall;
	private Sprite unlocked = null;
	private Sprite texturewin;
	private float alpha = 0f;
	
	/**
	 * On night 5 the first tap only hides the reward panel and the second tap commits the unlock.
	 * DrawWallunlocked clears this at once when there is no reward, so a single tap then commits.
	 */
	private boolean oculta_premio = true;
	
	public Endday(){
		texture = Textures.createSprite("endday");
		texturewin = Textures.createSprite("win");
		wall = Textures.createSprite("v2/WallpaperUnlocked");
		wall.setPosition(Core.c.viewportWidth/2 - wall.getWidth()/2, Core.c.viewportHeight/2 - wall.getHeight()/2 + 55);
	}

	public void Update(){
		// Once the fade has begun, any non-principal camera node is replaced with node 13.
		if (alpha > 0 && !Graficador.getNodo().isPrincipal()){
			Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
		}
		
		// Picked once, because unlocked then stays non-null; UpdateInactive clears it so a later
		// night 5 picks again.
		if (unlocked == null && Bateria.day == 5){
			switch (Dificultad.DificultadActual) {
			case easy:
				if (!Prefs.getBoolean("unlocki0")){
					unlocked = Textures.createSprite("v2/reward/EasyNivel1");
				}else if (!Prefs.getBoolean("unlocki1")){
					unlocked = Textures.createSprite("v2/reward/EasyNivel2");
				}
				break;
			case medium:
				if (!Prefs.getBoolean("unlocki2")){
					unlocked = Textures.createSprite("v2/reward/MediumNivel1");
				}else if (!Prefs.getBoolean("unlocki3")){
					unlocked = Textures.createSprite("v2/reward/MediumNivel2");
				}
				break;
			case hard:
				if (!Prefs.getBoolean("unlocki4")){
					unlocked = Textures.createSprite("v2/reward/HardNivel1");
				}else if (!Prefs.getBoolean("unlocki5")){
					unlocked = Textures.createSprite("v2/reward/HardNivel2");
				}
				break;
			}
		}
		
		if ((int)(Bateria.time/60) >= Bateria.minutos_juego){
			// The fade adds frame time and is clamped at 1, so with 0.016 s frames it reaches 1
			// after about 63 frames.
			alpha += Core.dt;
			if (alpha > 1f){
				alpha = 1f;
			}
		}
		// The exact comparison works only because of the clamp above, which pins alpha to 1f.
		if (alpha == 1){
			visible = true;
		}else{ 
			visible = false;
		}
		if (visible && Gdx.input.justTouched()){
			if (Inicio.ads != null)
				Inicio.ads.ShowInter();
			if (Bateria.day == 5){
				if (oculta_premio){
					oculta_premio = false;
				}else{
					Bateria.day = 0;
					// The flags are checked in the same order as the picture choice, so the flag
					// set here matches the reward that was shown.
					switch (Dificultad.DificultadActual) {
					case easy:
						if (!Prefs.getBoolean("unlocki0")){
							Prefs.setBoolean("unlocki0", true);
						}else if (!Prefs.getBoolean("unlocki1")){
							Prefs.setBoolean("unlocki1", true);
						}
						break;
					case medium:
						if (!Prefs.getBoolean("unlocki2")){
							Prefs.setBoolean("unlocki2", true);
						}else if (!Prefs.getBoolean("unlocki3")){
							Prefs.setBoolean("unlocki3", true);
						}
						break;
					case hard:
						if (!Prefs.getBoolean("unlocki4")){
							Prefs.setBoolean("unlocki4", true);
						}else if (!Prefs.getBoolean("unlocki5")){
							Prefs.setBoolean("unlocki5", true);
						}
						break;
					}
					if (unlocked != null)
						Pantalla.CambiarPantalla(new Rewards());
					else
						Pantalla.CambiarPantalla(new Portada());
				}
			}else{
				Play.Restart(true);
			}
		}
	}
	@Override
	public void UpdateInactive() {
		// The reward state is reset on each inactive frame, so every fresh activation starts with
		// the panel shown and a new pick.
		unlocked = null;
		oculta_premio = true;
		Update();
	}

	@Override
	public void UpdateActive() {
		Update();
	}

	@Override
	public void Draw() {
		if (Bateria.day == 5){
			texturewin.draw(Core.b,alpha);
			if (oculta_premio){
				DrawWallunlocked();
			}
		}else{
			texture.draw(Core.b,alpha);
		}
	}
	public void DrawWallunlocked(){
		if (unlocked != null){
			// The panel's opacity is capped at 0.7 while the win image fades fully. The panel sits
			// 55 px above screen centre, and the reward is centred on it and raised 15 px more.
			float thisalpha = alpha;
			if (thisalpha > 0.7f)
				thisalpha = 0.7f;
			wall.draw(Core.b,thisalpha);
			unlocked.setPosition(wall.getX() + (wall.getWidth()/2-unlocked.getWidth()/2), wall.getY() + (wall.getHeight()/2-unlocked.getHeight()/2) + 15);
			unlocked.draw(Core.b,thisalpha);
		}else{
			oculta_premio = false;
		}
	}
}
