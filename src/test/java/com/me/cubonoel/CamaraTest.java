/*
 * Tests of camera navigation on an easy night, driven through Juego. They cover the bottom-center
 * panel tap that opens the cameras and goes back, map taps that switch nodes with the static
 * sound, dragging and autoscroll, the options panel pausing the night, and the camera 13 warning.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.PuertaZombie;

import java.util.List;

import org.junit.Test;

public class CamaraTest {
	static List<Nodo> nodos() {
		return Graficador.getMapa().getNodos();
	}

	@Test
	public void thePanelOpensTheCamerasAndTheMapSwitchesThem() {
		Juego.night(Dificultad.Dificultades.easy);
		// (427, 20), the bottom middle of the 854 by 480 view, toggles between the room and the
		// last camera seen, which is node 0 on the first open.
		Juego.tap(427, 20);
		assertSame(nodos().get(0), Graficador.getNodo());
		assertTrue(Sonidos.getMusic("interferencia").isPlaying());
		// Interferencia loses Core.dt of alpha each frame; at dt 0.1 it runs out after about ten
		// frames, so twelve leave its music stopped.
		Juego.frames(12);
		assertFalse(Sonidos.getMusic("interferencia").isPlaying());
		Juego.tap(645, 200);
		assertSame(nodos().get(4), Graficador.getNodo());
		assertTrue(Sonidos.getMusic("interferencia").isPlaying());
		// (643, 120) leads to node 13, the room; one frame later the static music is expected to
		// be off already, unlike after the camera switch above.
		Juego.tap(643, 120);
		assertSame(nodos().get(13), Graficador.getNodo());
		Juego.frames(1);
		assertFalse(Sonidos.getMusic("interferencia").isPlaying());
		Juego.tap(427, 20);
		assertSame(nodos().get(4), Graficador.getNodo());
	}

	@Test
	public void theMapIgnoresTapsInTheRoom() {
		Juego.night(Dificultad.Dificultades.easy);
		// In the room a tap on a map zone must leave the view on node 13.
		Juego.tap(645, 200);
		assertSame(nodos().get(13), Graficador.getNodo());
	}

	@Test
	public void aDragPansAndTheAutoscrollBounces() {
		Juego.night(Dificultad.Dificultades.easy);
		Juego.tap(427, 20);
		// Five frames from -540 are expected to end at -544, written as -546 + 2: the autoscroll
		// turns back within them and then moves 2 per frame.
		Graficador.setScroll(-540);
		Juego.frames(5);
		assertEquals(-546 + 2, Graficador.getScroll(), 0.01f);
		// The first touched frame only records lastx in Scroll.Arrastrar; the next frame moves the
		// view by 350 - 300 = 50, on top of the 2 per frame of autoscroll the test expects.
		Juego.touched = true;
		Juego.x = 300;
		Juego.frames(1);
		float antes = Graficador.getScroll();
		Juego.x = 350;
		Juego.frames(1);
		assertEquals(antes + 50 + 2, Graficador.getScroll(), 0.01f);
		Juego.touched = false;
		Juego.frames(1);
		assertEquals(antes + 50 + 4, Graficador.getScroll(), 0.01f);
	}

	@Test
	public void theOptionsPauseTheNightOnlyWhileOpen() {
		Juego.night(Dificultad.Dificultades.easy);
		Juego.frames(5);
		assertFalse(Opciones.isVisible());
		float hora = Bateria.time;
		// (40, 460) is inside the options header at 0, 440, 140 by 40; (40, 420) is row 0,
		// vibrate, and (40, 380) is row 1, autoscroll.
		Juego.tap(40, 460);
		assertTrue(Opciones.isVisible());
		hora = Bateria.time;
		Juego.frames(10);
		// Bateria.time must not move while the panel is open.
		assertEquals(hora, Bateria.time, 0);
		Juego.tap(40, 420);
		Juego.tap(40, 380);
		assertFalse(Opciones.getChecked(0));
		assertFalse(Opciones.getChecked(1));
		Juego.tap(40, 460);
		assertFalse(Opciones.isVisible());
		Juego.frames(10);
		assertTrue(Bateria.time > hora);

		// With autoscroll unchecked, the camera view must keep its scroll.
		Juego.tap(427, 20);
		float scroll = Graficador.getScroll();
		Juego.frames(5);
		assertEquals(scroll, Graficador.getScroll(), 0);
		Juego.tap(643, 120);
		// Back in the room, checking row 1 again turns autoscroll back on, so the camera view is
		// expected to move after one frame.
		Juego.tap(40, 460);
		Juego.tap(40, 380);
		Juego.tap(40, 460);
		Juego.tap(427, 20);
		Juego.frames(1);
		assertNotEquals(Graficador.getScroll(), scroll, 0.5f);
		Juego.tap(643, 120);
		// Opciones keeps its checks in static fields that Juego.start does not reset, so vibrate
		// is checked again before the test ends.
		Juego.tap(40, 460);
		Juego.tap(40, 420);
		Juego.tap(40, 460);
		assertTrue(Opciones.getChecked(0) && !Opciones.isVisible());
	}

	@Test
	public void theWarningShowsWhileCamera13sDoorIsUp() {
		Juego.night(Dificultad.Dificultades.easy);
		Graficador.disable_autoscroll();
		Juego.frames(1);
		int llamadas = Core.b.renderCalls;
		// Above the 225 threshold in SignoAdmiracion, the room draws the warning and render calls
		// rise; once escapo is set they fall back to the earlier count.
		PuertaZombie.y = 300;
		Juego.frames(1);
		assertTrue(Core.b.renderCalls > llamadas);
		PuertaZombie.escapo = true;
		Juego.frames(1);
		assertEquals(llamadas, Core.b.renderCalls);
	}
}
