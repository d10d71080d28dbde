/*
 * Drives enemy movement through the game's static state. Juego.night or Juego.start sets up a
 * game, Graficador exposes the map and the camera node, and Juego.frames advances time so that
 * enemies move between Nodo objects along weighted Conexion links. Some tests instead build small
 * node chains by hand. Because tests change the shared Juego.dt, reset() restores it after each
 * one.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import com.me.cubonoel.extras.Bateria;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class MapaTest {
	@After
	public void reset() {
		Juego.dt = 0.1f;
	}

	/**
	 * Collects each connection's target node, so the next and prev links can be searched together.
	 */
	static List<Nodo> destinos(List<Conexion> conexiones) {
		List<Nodo> nodos = new ArrayList<Nodo>();
		for (Conexion c : conexiones) nodos.add(c.getNodo());
		return nodos;
	}

	@Test
	public void enemiesWalkTheMapAlongItsConnections() {
		Juego.night(Dificultad.Dificultades.easy);
		MapaCraftronic mapa = Graficador.getMapa();
		Juego.dt = 0.5f;
		int moves = 0;
		Nodo[] antes = new Nodo[10];
		// Over 100 frames of 0.5, each change of an enemy's node must land on a neighbour of its
		// last known node. getNodo is null while an enemy is between nodes, so frames spent in
		// transit keep the last node.
		for (int f = 0; f < 100; f++) {
			for (int i = 0; i < 10; i++) {
				Enemy e = mapa.getEnemigos().get(i);
				if (e.getNodo() != null && antes[i] != null && e.getNodo() != antes[i]) {
					moves++;
					List<Nodo> vecinos = destinos(antes[i].next);
					vecinos.addAll(destinos(antes[i].prev));
					assertTrue(vecinos.contains(e.getNodo()));
				}
				if (e.getNodo() != null) antes[i] = e.getNodo();
			}
			Juego.frames(1);
		}
		assertTrue(moves > 0);
		// Enemies 3 to 8 are expected still at node 0, and enemy 9 at node 12.
		for (int i = 3; i < 10; i++) assertSame(mapa.getNodos().get(i == 9 ? 12 : 0), mapa.getEnemigos().get(i).getNodo());
	}

	@Test
	public void anEnemyInTheRoomScreamsAndEndsTheNight() {
		Juego.night(Dificultad.Dificultades.easy);
		MapaCraftronic mapa = Graficador.getMapa();
		Graficador.setNodo(mapa.getNodos().get(4));
		// Enemy 0 is placed in node 13 while the camera watches node 4. One frame later the camera
		// is expected at node 13 with the screamer running. Ten more frames drain the battery, and
		// after 25 more a touch at (400, 240) returns to Portada.
		mapa.getEnemigos().get(0).setNodo(mapa.getNodos().get(13));
		Juego.frames(1);
		assertSame(mapa.getNodos().get(13), Graficador.getNodo());
		assertFalse(mapa.getNodos().get(13).getScreamer(mapa.getEnemigos().get(0)).isLastFrame());
		Juego.frames(10);
		assertTrue(Bateria.carga <= 0);
		Juego.frames(25);
		Juego.go(400, 240);
		assertTrue(Pantalla.getPantalla() instanceof Portada);
	}

	@Test
	public void leavingTheCameraOnScreenBringsStatic() {
		Juego.night(Dificultad.Dificultades.easy);
		Enemy e = Graficador.getMapa().getEnemigos().get(0);
		Graficador.setNodo(e.getNodo());
		Juego.frames(15);
		assertFalse(Sonidos.getMusic("interferencia").isPlaying());
		e.Como_mover();
		assertTrue(Sonidos.getMusic("interferencia").isPlaying());
	}

	@Test
	public void aNodeWithOneWayForcesIt() {
		Juego.start();
		Nodo a = new Nodo("a"), b = new Nodo("b"), c = new Nodo("c");
		a.addConexionSiguiente(b, 1);
		b.addConexionSiguiente(c, 1);
		assertTrue(c.next.isEmpty());
		// Each round uses fresh enemies. From a the only way is next to b, and from c, which has
		// no next link, the only way is prev to b.
		for (int i = 0; i < 20; i++) {
			Enemy desdeA = new Enemy(a), desdeC = new Enemy(c);
			desdeA.Como_mover();
			desdeC.Como_mover();
			assertSame(b, desdeA.getMovimiento().getNodo());
			assertSame(b, desdeC.getMovimiento().getNodo());
		}
	}

	@Test
	public void aBlockedEnemyTurnsBackOnlyWhileBlocked() {
		Juego.start();
		Nodo a = new Nodo("a"), b = new Nodo("b");
		a.addConexionSiguiente(b, 100);
		Enemy e = new Enemy(a);
		// The link weighs 100. A 60 step leaves the enemy between nodes, and 30 more is still
		// short. Once blocked, it returns to a. Three later steps totalling 120 are then expected
		// to carry it to b.
		Core.dt = 60;
		e.Update();
		assertNull(e.getNodo());
		Core.dt = 30;
		e.Update();
		e.setCantMove(true);
		e.Update();
		assertSame(a, e.getNodo());
		Core.dt = 60;
		e.Update();
		Core.dt = 30;
		e.Update();
		e.Update();
		assertSame(b, e.getNodo());
	}

	@Test
	public void positionsAndScreamersBelongToEachEnemy() {
		Juego.start();
		MapaCraftronic mapa = new MapaCraftronic();
		List<Enemy> enemigos = mapa.getEnemigos();
		Nodo cam10 = mapa.getNodos().get(9), cuarto = mapa.getNodos().get(13);
		for (int i = 0; i < 9; i++) {
			// Enemy i's pose at node 9 uses a doll(i + 2) texture; for example, enemy 0 uses
			// doll2.
			assertTrue(cam10.getPosicion(enemigos.get(i)).texture.startsWith("dolls/doll" + (i + 2)));
			assertNull(cuarto.getPosicion(enemigos.get(i)));
			assertNull(cam10.getScreamer(enemigos.get(i)));
		}
		assertNull(cam10.getPosicion(enemigos.get(9)));
		assertNotSame(cuarto.getScreamer(enemigos.get(0)), cuarto.getScreamer(enemigos.get(1)));
		assertEquals(1f, mapa.getNodos().get(0).getPosicion(enemigos.get(4)).alpha, 0);
	}
}
