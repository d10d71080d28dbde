/*
 * Tests of the room's switch panels and doors, with the scroll fixed at 0 and autoscroll off. They
 * cover toggling doors and lights with the resulting usage and drain, a closed door turning back
 * enemy 0 as it comes from node 8, and the far door letting it in.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Interfaz;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class CuartoTest {
	@After
	public void reset() {
		// Some tests set dt to 1 second; it is put back so the next test runs at 0.1.
		Juego.dt = 0.1f;
	}

	static List<Nodo> nodos() {
		return Graficador.getMapa().getNodos();
	}

	static void enRoom() {
		Juego.night(Dificultad.Dificultades.easy);
		Graficador.disable_autoscroll();
		Graficador.setScroll(0);
	}

	@Test
	public void thePanelsToggleDoorsAndLightsAndTheUsage() {
		enRoom();
		// (30, 270) hits the upper half of the left panel, button 0, its door; (30, 190) hits the
		// lower half, its light. Usage is expected to go from 30 with the door to 50 with the
		// light.
		Juego.tap(30, 270);
		assertTrue(Interfaz.activables.get(2).isActivo());
		assertEquals(30f, Bateria.consumo, 0);
		Juego.tap(30, 190);
		assertTrue(Interfaz.activables.get(0).isActivo());
		assertTrue(Sonidos.getMusic("lighton").isPlaying());
		assertEquals(50f, Bateria.consumo, 0);
		Graficador.setScroll(-446);
		// The right panel sits 1215 units into the room, so with scroll -446 it is on screen at
		// 1215 - 446.
		Juego.tap(1215 - 446 + 30, 270);
		Juego.tap(1215 - 446 + 30, 190);
		assertTrue(Interfaz.activables.get(3).isActivo() && Interfaz.activables.get(1).isActivo());
		float carga = Bateria.carga;
		Juego.frames(10);
		// With four devices on, usage is 90 and ten frames at dt 0.1 drain 9; opening the cameras
		// adds 10 more, giving 100.
		assertEquals(carga - 9, Bateria.carga, 0.01f);
		Juego.tap(427, 20);
		assertEquals(100f, Bateria.consumo, 0);
		assertFalse(Sonidos.getMusic("lighton").isPlaying());
		Juego.tap(643, 120);
		Graficador.setScroll(0);
		Juego.tap(30, 270);
		Juego.tap(30, 190);
		// Play.Restart(true) is expected to bring usage back to 10 with everything off, as the
		// single door then reaching 30 shows.
		Play.Restart(true);
		Juego.frames(1);
		assertEquals(10f, Bateria.consumo, 0);
		Graficador.setScroll(0);
		Juego.tap(30, 270);
		assertEquals(30f, Bateria.consumo, 0);
	}

	/** Walks enemy 0 from node 8 into the room, the only way left it. */
	static Enemy hacia8() {
		// Clearing node 8's prev removes its ways back, so enemy 0 placed there can only go
		// forward.
		nodos().get(8).prev.clear();
		Enemy e = Graficador.getMapa().getEnemigos().get(0);
		e.setNodo(nodos().get(8));
		return e;
	}

	@Test
	public void aClosedDoorSendsBackOnlyTheEnemiesFromItsSide() {
		enRoom();
		Juego.tap(30, 270);
		Enemy e = hacia8();
		Juego.dt = 1;
		boolean salio = false;
		// Over 120 one-second frames the enemy must never reach node 13, and must at least once be
		// between nodes, with getNodo null.
		for (int i = 0; i < 120; i++) {
			Juego.frames(1);
			assertNotSame(nodos().get(13), e.getNodo());
			salio |= e.getNodo() == null;
		}
		assertTrue(salio);
		assertTrue(Bateria.carga > 0);
		// Once the door opens, sixty more seconds are expected to leave the battery at zero or
		// below.
		Juego.tap(30, 270);
		Juego.frames(60);
		assertTrue(Bateria.carga <= 0);
	}

	@Test
	public void theOtherDoorLetsItIn() {
		enRoom();
		Graficador.setScroll(-446);
		Juego.tap(1215 - 446 + 30, 270);
		assertTrue(Interfaz.activables.get(3).isActivo());
		Enemy e = hacia8();
		Juego.dt = 1;
		while (e.getNodo() != nodos().get(13)) Juego.frames(1);
		// The enemy's arrival must not change the scroll the test set.
		assertEquals(-446, Graficador.getScroll(), 0);
		Juego.frames(60);
		assertTrue(Bateria.carga <= 0);
	}
}
