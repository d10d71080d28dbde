/*
 * Difficulty menu. Each of the three level buttons sets the static DificultadActual, plays the
 * button sound, switches to a new Play, restarts it and plays one of two sounds picked at random.
 * The back button returns to Portada.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Dificultad extends SeccionJuego {
	private Sprite background;
	private Buttonv2 back, play, easy, medium, hard;
	private String base = "v2/dificultad/";
	public enum Dificultades { 
		easy,medium,hard
	}
	/**
	 * Static, so the choice outlives this screen; Enemy reads it in its constructor to set its
	 * speed and its urge to advance.
	 */
	public static Dificultades DificultadActual = Dificultades.easy;
	
	public void Load(){
		background = Textures.createSprite(base+"NivelesDeDificultad01");
		
		back = new Buttonv2(null, 0,400,base+"BotonBack",base+"BotonBackApagado");
		play = new Buttonv2(null, 754,0,base+"BotonPlay",base+"BotonPlayApagado");
		
		easy = new Buttonv2(null, 122,0,base+"NivelesDeDificultadEasy",base+"NivelesDeDificultadEasyEncendido");
		medium = new Buttonv2(null, 333,1,base+"NivelesDeDificultadMedium",base+"NivelesDeDificultadMediumEncendido");
		hard = new Buttonv2(null, 543, 0,base+"NivelesDeDificultadHard",base+"NivelesDeDificultadHardEncendido");
	}
	
	/**
	 * All buttons are updated first so that every tocado read below belongs to this frame.
	 */
	public void Update(){
		back.Update();
		play.Update();
		easy.Update();
		medium.Update();
		hard.Update();
		
		if(back.tocado){
			Pantalla.CambiarPantalla(new Portada());
			Sonidos.play("btnx");
		}
		
		// One roll per frame serves all three choices: below 0.5 plays velo, 0.5 and above plays
		// trex.
		float sonido = (float)(Math.random());
		
		if(easy.tocado){
			DificultadActual = Dificultades.easy;
			Sonidos.play("btnx");
			Pantalla.CambiarPantalla(new Play());
			// CambiarPantalla loads the new Play only when no other change is pending, so Restart
			// may run before or after that Load.
			Play.Restart(false);
			if(sonido >= 0.5f)
				Sonidos.play("trex");
			else Sonidos.play("velo");
		}
		
		if(medium.tocado){
			DificultadActual = Dificultades.medium;
			Sonidos.play("btnx");
			Pantalla.CambiarPantalla(new Play());
			Play.Restart(false);
			if(sonido >= 0.5f)
				Sonidos.play("trex");
			else Sonidos.play("velo");
		}
		
		if(hard.tocado){
			DificultadActual = Dificultades.hard;
			Sonidos.play("btnx");
			Pantalla.CambiarPantalla(new Play());
			Play.Restart(false);
			if(sonido >= 0.5f)
				Sonidos.play("trex");
			else Sonidos.play("velo");
		}
	}
	public void Draw(){
		background.draw(Core.b);
		
		back.Draw();
		
		easy.Draw();
		medium.Draw();
		hard.Draw();
	}
}
