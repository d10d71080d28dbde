/*
 * Static renderer for the node the player is viewing. It keeps the current node, the map and the
 * plano, and pans the node's background back and forth. It draws the node's actors, then any enemy
 * in that node at its position for that node or as a screamer, then the plano, the exclamation
 * sign and an optional shadow overlay. setNodo, setMapa and setPlano must run before Update and
 * Draw.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.extras.Bateria;

public class Graficador {
	private static Sprite sombra;			
	
	private static Nodo nodo;
	private static MapaCraftronic mapa;
	private static Plano plano;
	private static boolean sombra_enabled = true;
	private static float scroll, maxscroll, dir;
	private static boolean autoscroll;
	
	private static Nodo lastnodo = null;
	
	public static void setLastNodo(Nodo nodo){
		lastnodo = nodo;
	}
	
	public static Nodo getLastNodo(){
		return lastnodo;
	}
	
	public static void setPlano(Plano plano){
		Graficador.plano = plano;
	}
	
	public static Plano getPlano(){
		return plano;
	}
	
	public static Nodo getNodo(){
		return nodo;
	}
	
	public static void setMapa(MapaCraftronic nmapa){
		mapa = nmapa;
	}
	
	public static MapaCraftronic getMapa(){
		return mapa;
	}
	
	public static void setSombra(boolean sit){
		sombra_enabled = sit;
	}
	
	/**
	 * Only non-principal nodes are kept as lastnodo. Each switch restarts the interference and
	 * centres the scroll: a 1254-wide background gives scroll -200.
	 */
	public static void setNodo(Nodo nodo_nuevo){
		if(nodo != null && !nodo.isPrincipal()){
			setLastNodo(nodo);
		}
		Interferencia.Restart();
		
		nodo = nodo_nuevo;
		maxscroll = nodo_nuevo.getBackground().getWidth();
		scroll = -(maxscroll - Core.c.viewportWidth)/2;
		dir = -1;
	}
	
	public static void enable_autoscroll(){
		autoscroll = true;
	}
	
	public static void disable_autoscroll(){
		autoscroll = false;
	}
	
	/**
	 * Clamps the scroll to the range viewportWidth - maxscroll up to 0, so the background always
	 * covers the view; for a 1254-wide background that is -200 to 0.
	 */
	public static void setScroll(float scr){
		scroll = scr;
		
		if(scroll > 0)
			scroll = 0;
		if(scroll + maxscroll < Core.c.viewportWidth)
			scroll = Core.c.viewportWidth - maxscroll;
	}
	
	public static float getScroll(){
		return scroll;
	}
	
	public static void Update(){
		if(!Opciones.isVisible()){
			plano.Update();
			
			if(autoscroll){
				// Moves 2 units per frame, so the panning speed follows the frame rate.
				scroll += 2*dir;
			}
			
			// Bounce the panning between both edges of the background
			if(scroll + maxscroll < Core.c.viewportWidth){
				scroll = Core.c.viewportWidth - maxscroll;	
				dir = 1;
			}
			if(scroll > 0) {		
				dir = -1;
				scroll = 0;
			}
		}
		
	}
	
	public static void Draw(){
		if(nodo!=null && nodo.isActive()){
			nodo.getBackground().setPosition(scroll, 0);
			nodo.getBackground().draw(Core.b);
			
			for(Actor act : nodo.getActores()){
				if(!Opciones.isVisible()){
					act.UpdateActive();
				}
				
				act.Draw();
			}
			
			for(Enemy enemigo : mapa.getEnemigos()){
				
				// An enemy standing in the node at index 13 pulls the view to that node.
				if(enemigo.getNodo() == Graficador.getMapa().getNodos().get(13) && nodo != enemigo.getNodo()){
					Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
				}
				
				if(enemigo.getNodo() == nodo){
						
					Posicion pos = nodo.getPosicion(enemigo);
					if(pos != null){
						if(enemigo.getActive()){
							Sprite tex = Textures.createSprite(pos.texture);
							// Position data counts y from the top, so it is flipped against the
							// viewport height; x moves with the background scroll.
							tex.setPosition(pos.x+scroll,Core.c.viewportHeight-(pos.height+pos.y));
							tex.setSize(pos.width, pos.height);
							tex.draw(Core.b,pos.alpha);
						}
					}
					else {
						if(nodo.getScreamer(enemigo)!=null){
							if(nodo.getScreamer(enemigo).isLastFrame()){
								// Reaching the last screamer frame drains the battery to -1.
								Bateria.carga = -1;
							}
							
							nodo.getScreamer(enemigo).Draw();
						}
					}
						
				}
			}
		}
		
		plano.Draw();
		
		// getNodo is used here outside the null check above, so a node must have been set.
		if(getNodo().isPrincipal())
			SignoAdmiracion.DrawOnRoom();
		else
			SignoAdmiracion.DrawOnCamera();
		
		if(sombra_enabled)
			sombra.draw(Core.b);
	}
	
	static {
		// Runs once when the class is first used, so the shadow sprite is created a single time.
		if(sombra==null)
			sombra = Textures.createSprite("sombra");
		sombra_enabled = true;
		scroll = 0;
		maxscroll = 0;
		
		dir = -1;
		autoscroll = true;
	}
}
