/*
 * Battery and clock HUD whose state lives in static fields read by Endday. While the game plays
 * and active is set, each frame adds frame time, recomputes usage from active Activables and the
 * current camera node, drains carga, and halts once the whole-minute count reaches minutos_juego.
 * Restart sets capacity by difficulty, refills and resets the bar. Draw prints night, hour and
 * percent and the usage bar.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Dificultad;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Play;
import com.me.cubonoel.Textures;
import com.me.cubonoel.Writer;

import java.util.ArrayList;

public class Bateria extends Actor {
	public static Sprite draw;
	private static Sprite texture;
	public static float maxcarga;
	public static float minutos_juego = 6;
	/**
	 * maxcarga is still 0 when this initialiser runs, so carga stays 0 until Restart assigns both
	 * values.
	 */
	public static float carga = maxcarga;
	public static float time = 0;
	public static float consumo = 10f;
	public static float timelimit = 515f;
	
	public static int day = 1;
	private static float consumo_anterior = 0f;
	private static boolean active = true;
	
	public static ArrayList<Activable> activables = new ArrayList<Activable>();
	
	public static void Restart(){
		switch (Dificultad.DificultadActual) {
		case easy:
			maxcarga = 1136f;
			break;
		case medium:
			maxcarga = 1036f;
			break;
		case hard:
			maxcarga = 950f;
			break;
		}
		carga = maxcarga;
		time = 0;
		consumo = 10f;
		consumo_anterior = 0f;
		ResetDraw();
		Start();
	}

	public static void Stop(){
		active = false;
	}
	public static void Start(){
		active = true;
	}
	public Bateria(){
		texture = Textures.createSprite("cuadraditos");
	}
	
	private void Update(){
		if (Play.playgame && active){
			time += Core.dt;
			
			// Usage is rebuilt each frame from a base of 10, plus 20 per active Activable, plus 10
			// when the current node is not the principal one; two active devices off the main node
			// give 10+40+10 = 60.
			consumo = 10f;
			
			for (int i = 0 ; i < activables.size() ; i++){
				if (activables.get(i).isActivo())
					consumo += 20f;
			}
			if (!Graficador.getNodo().isPrincipal()){
				consumo += 10f;
			}
			
			if (consumo_anterior != consumo){
				// The bar is rebuilt only when usage changes; its width is 39*(consumo/100) pixels
				// of the cuadraditos texture, so 60 gives 23 pixels.
				draw = new Sprite(new TextureRegion(texture.getTexture(), 1, 1, (int) (39 * (consumo/100)) , 8));
				draw.setPosition(535, 40);
			}
			
			consumo_anterior = consumo;
			
			// Drain per second is consumo/10, so a usage of 60 removes 6 units a second and an
			// easy 1136 charge lasts about 189 seconds.
			carga -= (Core.dt * (consumo/10));
			
			// time counts seconds and time/60 is the displayed hour, so with minutos_juego 6 the
			// battery stops at 360 s, the same test Endday uses to end the night.
			if ((int)(time/60) >= minutos_juego){
				Stop();
			}
		}
	}
	/**
	 * Turns every Activable off, clears the last node, and rebuilds the bar from the current
	 * consumo, which after Restart is 10 and gives a 3 pixel bar.
	 */
	public static void ResetDraw(){
		Graficador.setLastNodo(null);
		for (int i = 0 ; i < activables.size() ; i++){
			activables.get(i).setActive(false);
		}
		texture = Textures.createSprite("cuadraditos");
		draw = new Sprite(new TextureRegion(texture.getTexture(), 1, 1, (int) (39 * (consumo/100)) , 8));
		draw.setPosition(535, 40);
	}
	@Override
	public void UpdateInactive() {
		Update();
		// Once the charge is gone, any non-principal node is forced to node 12 on every frame.
		if (carga <= 0){
			if (!Graficador.getNodo().isPrincipal()){
				Graficador.setNodo(Graficador.getMapa().getNodos().get(12));
			}
		}
	}

	@Override
	public void UpdateActive() {
		Update();
	}

	@Override
	public void Draw() {
		Writer.Write("NIGHT : " + String.valueOf(day), 735, 52,0.5f,0.5f);
		Writer.Write("HOUR : " + String.valueOf((int)(time/60)) + " AM", 735, 22,0.5f,0.5f);
		// The percentage is truncated, so 99.9% shows as 99.
		Writer.Write(String.valueOf((int)((carga/maxcarga)*100)) + " %", 375, 52,0.5f,0.5f);
		if (Play.playgame)
			draw.draw(Core.b);
	}

}
