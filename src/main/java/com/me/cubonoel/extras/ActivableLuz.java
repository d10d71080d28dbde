package com.me.cubonoel.extras;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Core;
import com.me.cubonoel.Enemy;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;

/**
 * A light of the room. While on it lights the doorway and shows an enemy that stands on its node.
 */
public class ActivableLuz extends Activable {
	
	public ActivableLuz(ButtonDoor panel, int boton, String texture, float x, float y){
		super(panel, boton, texture, x, y);
	}
	
	@Override
	public void Update(){
		// Play stops "lighton" on the cameras, so it starts again only in the room.
		if(activo && Graficador.getNodo().isPrincipal() && !Sonidos.getMusic("lighton").isPlaying())
			Sonidos.playMusic("lighton");
	}
	
	@Override
	public void Draw(){
		super.Draw();
		if(activo){
			for(Enemy enemigo : Graficador.getMapa().getEnemigos()){
				Sprite tex = enemigo.getTexture();
				if(enemigo.getNodo() == mirarNodo && enemigo.getActive() && tex != null){
					tex.setPosition(texture.getX() + (texture.getWidth() - tex.getWidth())/2, y);
					tex.draw(Core.b);
				}
			}
		}
	}
}
