/*
 * Expects the start to land on the title with menu music, and a tap at (700, 30) to open the
 * difficulty screen.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import org.junit.Test;

public class InicioTest {
	@Test
	public void startsOnTheTitleWithMusicAndPlayLeadsToTheDifficulty() {
		Juego.start();
		assertTrue(Pantalla.getPantalla() instanceof Portada);
		assertTrue(Sonidos.getMusic("menumusic").isPlaying());
		Juego.go(700, 30);
		assertTrue(Pantalla.getPantalla() instanceof Dificultad);
	}
}
