package com.me.cubonoel;

/**
 * One way from a node to another, and the seconds that an enemy takes to walk it.
 */
public class Conexion {
	private Nodo nodo;
	private float time;
	
	public Conexion(Nodo nodo, float time){
		this.nodo = nodo;
		this.time = time;
	}
	
	public Nodo getNodo(){
		return nodo;
	}
	
	public float getTime(){
		return time;
	}
}
