package com.me.cubonoel;

import com.badlogic.gdx.math.Rectangle;
import com.me.cubonoel.extras.PuertaZombie;

/**
 * Warns that the door on camera 13 is rising while its doll has not escaped yet.
 */
public class SignoAdmiracion {
	/**
	 * The door rests at y 80 and lets the doll out past 370: the sign shows from halfway up.
	 */
	private static boolean Alerta(){
		return PuertaZombie.y > 225 && !PuertaZombie.escapo;
	}
	
	public static void DrawOnRoom(){
		if(Alerta())
			Writer.Write("! CAMERA 13", 360, 470);
	}
	
	public static void DrawOnCamera(){
		if(Alerta()){
			Rectangle rect = Graficador.getPlano().getButton(Graficador.getMapa().getNodos().get(12)).getRect();
			Writer.Write("!", rect.x + rect.width + 4, rect.y + rect.height, 1.5f, 1.5f);
		}
	}
}
