/*
 * Static options panel: a tap on the header toggles it open, and while it is open a tap on a row
 * flips that checkbox. isVisible is true only when the panel is both shown and open, and that is
 * what pauses the night. Hiding the panel also closes it.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

/**
 * Options panel of the room: 0 vibrates at game over, 1 turns the camera autoscroll on. The night
 * pauses only while the panel is open.
 */
public class Opciones {
	private static boolean visible = false, abierto = false;
	private static boolean[] checked = {true, true};
	private static String[] nombres = {"VIBRATE", "AUTOSCROLL"};
	private static Rectangle boton = new Rectangle(0, 440, 140, 40);
	
	public static void setVisible(boolean visible){
		Opciones.visible = visible;
		if(!visible)
			abierto = false;
	}
	
	public static boolean isVisible(){
		return visible && abierto;
	}
	
	public static boolean getChecked(int i){
		return checked[i];
	}
	
	private static Rectangle getOpcion(int i){
		// Row i spans y 400-40i to 440-40i: row 0 covers 400 to 440 and row 1 covers 360 to 400,
		// under the header at 440 to 480.
		return new Rectangle(0, 400 - i*40, 260, 40);
	}
	
	public static void Update(){
		if(visible && Gdx.input.justTouched()){
			if(boton.contains(Core.x, Core.y)){
				abierto = !abierto;
			}
			// abierto is read after the header toggle, so the same tap that opens the panel is
			// also tested against the rows.
			for(int i = 0; abierto && i < checked.length; i++){
				if(getOpcion(i).contains(Core.x, Core.y)){
					checked[i] = !checked[i];
					// Unchecking autoscroll stops it at once; checking it again only sets the flag
					// here.
					if(i == 1 && !checked[1])
						Graficador.disable_autoscroll();
				}
			}
		}
	}
	
	public static void Draw(){
		if(visible){
			Writer.Write("OPTIONS", 10, 470);
			for(int i = 0; abierto && i < checked.length; i++){
				Writer.Write((checked[i] ? "[X] " : "[  ] ") + nombres[i], 10, getOpcion(i).y + 30);
			}
		}
	}
}
