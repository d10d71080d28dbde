/*
 * An enemy that waits in a node of a graph and then travels along a random connection to another
 * node. The difficulty sets advance_ratio, the chance of taking a forward edge, and a factor that
 * scales the wait times. Update counts the wait down and calls Como_mover to pick an edge. When
 * the travel time runs out the enemy lands on that edge's node, or goes back to the node it left
 * if setCantMove(true) was called in that frame.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Enemy {
	private float encuarto = 0, encuarto_min_time = 10, encuarto_max_time = 40, moviendo;
	private boolean puede_avanzar, puede_retroceder, cantmove = false;
	private Conexion movimiento, lastmovimiento;
	private Nodo nodo, lastnodo;
	private Sprite texture;
	private float advance_ratio = 0, dificult_speed = 1;
	
	private boolean active = true;
	
	public void setCantMove(boolean can){
		cantmove = can;
	}
	
	public Nodo getLastNodo(){
		return lastnodo;
	}
	
	public void setTexture(String texture) {
		this.texture = Textures.createSprite(texture);
	}

	public Sprite getTexture() {
		return texture;
	}
	
	public Conexion getMovimiento(){
		return movimiento;
	}
	
	public void setActive(boolean act){
		active = act;
	}
	
	public boolean getActive(){
		return active;
	}

	/**
	 * Waits come out as 10 to 50 seconds on easy, 8 to 40 on medium (min 8, max 32) and 6 to 30 on
	 * hard.
	 */
	public Enemy(Nodo nodo){
		switch(Dificultad.DificultadActual){
		case easy:
			advance_ratio = 0.65f;
			dificult_speed = 1;
			break;
		case medium:
			advance_ratio = 0.75f;
			dificult_speed = 0.8f;
			break;
		case hard:
			advance_ratio = 0.85f;
			dificult_speed = 0.6f;
			break;
		default:
			
		}
		
		encuarto_min_time *= dificult_speed;
		encuarto_max_time *= dificult_speed;
		
		setNodo(nodo);
		encuarto = (float)(Math.random()*encuarto_max_time) + encuarto_min_time;
	}
	
	public Nodo getNodo(){
		return nodo;
	}
	
	/**
	 * Both fields take the new node, so while the enemy travels, lastnodo still names the node it
	 * left, and that is where cantmove sends it back.
	 */
	public void setNodo(Nodo nodo){
		lastnodo = nodo;
		this.nodo = nodo;
		encuarto = (float)(Math.random()*encuarto_max_time) + encuarto_min_time;
	}
	
	public void Como_mover(){
		// The enemy is leaving the node the player is watching, so footsteps play and the
		// interference effect restarts.
		if(nodo == Graficador.getNodo()){
			Sonidos.getSonido("pasos").play(0.3f);
			Interferencia.Restart();
		}
		
		puede_avanzar = false;
		puede_retroceder = false;
		
		if(nodo.prev.size() > 0)
			puede_retroceder = true;
		
		if(nodo.next.size() > 0)
			puede_avanzar = true;
		
		float move = (float)Math.random();
		
		// Only one direction available: force it
		if( (!puede_retroceder && puede_avanzar) || (puede_retroceder && !puede_avanzar)){
			if(!puede_retroceder)
				move = 0;
			if(!puede_avanzar)
				move = 1;
		}
		
		if( move < advance_ratio){
			lastmovimiento = movimiento;
			int aleatoria = (int)(Math.random()*nodo.next.size());
			movimiento = nodo.next.get(aleatoria);
			// nodo stays null during travel, so the enemy is found in no node and is not drawn
			// anywhere.
			nodo = null;
			
			this.moviendo = movimiento.getTime();
		}
		else {
			lastmovimiento = movimiento;
			int aleatoria = (int)(Math.random()*nodo.prev.size());
			movimiento = nodo.prev.get(aleatoria);
			nodo = null;
			
			this.moviendo = movimiento.getTime();
		}
		
	}
	
	public void Update(){
		if(active){
			encuarto -= Core.dt;
			
			// Once the wait is over, each frame first spends the travel time; the node is set
			// again on arrival, which also draws a fresh wait.
			if(encuarto < 0){	
				if(moviendo <= 0)
					Como_mover();
				
				moviendo -= Core.dt;
				
				if(moviendo <= 0){
					if(cantmove){
						setNodo(getLastNodo());
						movimiento = lastmovimiento;
					}
					else {
						setNodo(movimiento.getNodo());
					}
				}
			}
			// Cleared every frame, so a caller must set cantmove again before each Update for the
			// block to hold.
			cantmove = false;
		}
	}
}
