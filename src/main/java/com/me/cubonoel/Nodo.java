/*
 * Graph node for one camera view or for the room. It holds its background, whether it is the main
 * node and whether it is active, its outgoing and incoming connections, per-enemy placements and
 * screamers, and the actors updated with it. addConexionSiguiente keeps next and prev mirrored, so
 * a link added from A to B can be walked from either end in the same time.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A camera of the house, or the room. Its connections are walked both ways by the enemies.
 */
public class Nodo {
	private String nombre;
	private Sprite background;
	/**
	 * principal marks the room node; active starts true.
	 */
	private boolean principal = false, active = true;
	public ArrayList<Conexion> next = new ArrayList<Conexion>();
	public ArrayList<Conexion> prev = new ArrayList<Conexion>();
	/**
	 * Keyed by enemy: getPosicion gives null for an enemy that has no entry, and a second
	 * addPosicion for the same enemy replaces the first.
	 */
	private HashMap<Enemy, Posicion> posiciones = new HashMap<Enemy, Posicion>();
	private HashMap<Enemy, Screamer> screamers = new HashMap<Enemy, Screamer>();
	private ArrayList<Actor> actores = new ArrayList<Actor>();
	
	public Nodo(String nombre){
		this.nombre = nombre;
	}
	
	public String getNombre(){
		return nombre;
	}
	
	public void setBackground(String texture){
		background = Textures.createSprite(texture);
	}
	
	public Sprite getBackground(){
		return background;
	}
	
	public void setPrincipal(boolean principal){
		this.principal = principal;
	}
	
	public boolean isPrincipal(){
		return principal;
	}
	
	public void setActive(boolean active){
		this.active = active;
	}
	
	public boolean isActive(){
		return active;
	}
	
	/**
	 * The way forward goes to this node's next, the way back to the other node's prev.
	 */
	public void addConexionSiguiente(Nodo nodo, float time){
		next.add(new Conexion(nodo, time));
		// Mirror entry: B.prev gets A with the same time. Calling this twice for the same pair
		// adds duplicate connections both ways.
		nodo.prev.add(new Conexion(this, time));
	}
	
	public void addPosicion(Enemy enemigo, Posicion posicion){
		posiciones.put(enemigo, posicion);
	}
	
	public Posicion getPosicion(Enemy enemigo){
		return posiciones.get(enemigo);
	}
	
	public void addActor(Actor actor){
		actores.add(actor);
	}
	
	public ArrayList<Actor> getActores(){
		return actores;
	}
	
	public void createScreamer(Enemy enemigo){
		screamers.put(enemigo, new Screamer());
	}
	
	public Screamer getScreamer(Enemy enemigo){
		return screamers.get(enemigo);
	}
}
