package com.me.cubonoel.extras;

import com.me.cubonoel.Enemy;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;

/**
 * A door of the room. While closed it sends back the enemies walking in from its node.
 */
public class ActivablePuerta extends Activable {
	
	public ActivablePuerta(ButtonDoor panel, int boton, String texture, float x, float y){
		super(panel, boton, texture, x, y);
	}
	
	@Override
	public void setActive(boolean activo){
		if(activo && !this.activo)
			Sonidos.play("closedoor");
		super.setActive(activo);
	}
	
	@Override
	public void Update(){
		if(activo){
			for(Enemy enemigo : Graficador.getMapa().getEnemigos()){
				if(enemigo.getNodo() == null && enemigo.getLastNodo() == mirarNodo && enemigo.getMovimiento().getNodo().isPrincipal())
					enemigo.setCantMove(true);
			}
		}
	}
}
