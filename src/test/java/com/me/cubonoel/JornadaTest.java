/*
 * Tests of whole nights and menus driven through Juego. They cover the sound toggle and gallery on
 * the title, enemies and battery per difficulty, drain and the end of the night, reward unlocks,
 * game over, the battery offer, camera 13's door and the wallpaper screens. After each test, dt,
 * held keys and sound are put back, since they are static and shared.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;
import com.me.cubonoel.extras.PuertaZombie;

import org.junit.After;
import org.junit.Test;

public class JornadaTest {
	@After
	public void reset() {
		Juego.dt = 0.1f;
		Juego.keys.clear();
		Sonidos.setSoundEnable(true);
	}

	@Test
	public void theTitleOpensTheGalleryAndTurnsTheSoundOff() {
		Juego.start();
		// (700, 440) toggles sound: turning it off stops the menu music within two frames, and
		// turning it on starts it again.
		Juego.tap(700, 440);
		assertFalse(Sonidos.SOUND_ENABLE);
		Juego.frames(2);
		assertFalse(Sonidos.getMusic("menumusic").isPlaying());
		Juego.tap(700, 440);
		Juego.frames(1);
		assertTrue(Sonidos.getMusic("menumusic").isPlaying());
		Juego.go(700, 220);
		assertTrue(Pantalla.getPantalla() instanceof Rewards);
	}

	@Test
	public void eachDifficultyHasItsEnemiesAndBattery() {
		// Expected active enemy count and starting charge for each difficulty ordinal; the charge
		// may differ by up to 1.
		int[] activos = {3, 5, 9};
		float[] cargas = {1136, 1036, 950};
		for (Dificultad.Dificultades d : Dificultad.Dificultades.values()) {
			Juego.night(d);
			assertTrue(Pantalla.getPantalla() instanceof Play);
			int n = 0;
			for (Enemy e : Graficador.getMapa().getEnemigos()) n += e.getActive() ? 1 : 0;
			assertEquals(activos[d.ordinal()], n);
			assertEquals(cargas[d.ordinal()], Bateria.carga, 1);
		}
		Juego.start();
		Pantalla.CambiarPantalla(new Dificultad());
		Juego.frames(8);
		// (50, 440) on the difficulty screen leads back to the title.
		Juego.go(50, 440);
		assertTrue(Pantalla.getPantalla() instanceof Portada);
	}

	@Test
	public void theBatteryDrainsByUsageAndTheNightEndsAtSix() {
		Juego.night(Dificultad.Dificultades.easy);
		float carga = Bateria.carga;
		Juego.frames(10);
		// Usage 10 drains 1 per second: ten frames at dt 0.1 cost 1. With the cameras open usage
		// is 20, so the same ten frames cost 2.
		assertEquals(carga - 1, Bateria.carga, 0.01f);
		Juego.tap(427, 20);
		carga = Bateria.carga;
		Juego.frames(10);
		assertEquals(carga - 2, Bateria.carga, 0.01f);
		// Five hundredths before 360, the time the test expects to end the night; fifteen frames
		// pass it.
		Bateria.time = 359.95f;
		Juego.frames(15);
		assertTrue(Endday.visible);
		assertTrue(Graficador.getNodo().isPrincipal());
		float hora = Bateria.time;
		// While the end-of-night screen shows, the time must stand still and the view is back in
		// the room.
		Juego.frames(5);
		assertEquals(hora, Bateria.time, 0);
		Juego.tap(400, 240);
		Juego.frames(2);
		// A tap on the end screen is expected to start night 2 with the clock back near 0.
		assertEquals(2, Bateria.day);
		assertTrue(Bateria.time < 1);
	}

	@Test
	public void nightFiveUnlocksTheRewardOfItsDifficulty() {
		Juego.start();
		// Clears the six unlock flags, which stay in the preferences between calls to Juego.start.
		for (int i = 0; i < 6; i++) Prefs.setBoolean("unlocki" + i, false);
		for (int vez = 0; vez < 2; vez++) {
			Juego.night(Dificultad.Dificultades.medium);
			Bateria.day = 5;
			Bateria.time = 359.95f;
			Juego.frames(15);
			Juego.tap(400, 240);
			// The first medium night 5 is expected not to set unlocki2 and the second to set it;
			// in the end unlocki2 and unlocki3 are set, while unlocki0 and unlocki4 stay clear.
			assertEquals(vez == 1, Prefs.getBoolean("unlocki2"));
			Juego.go(400, 240);
			assertTrue(Pantalla.getPantalla() instanceof Rewards);
		}
		assertTrue(Prefs.getBoolean("unlocki2") && Prefs.getBoolean("unlocki3"));
		assertFalse(Prefs.getBoolean("unlocki0") || Prefs.getBoolean("unlocki4"));
	}

	@Test
	public void anEmptyBatteryEndsInGameOverAndATapReturnsToTheTitle() {
		Juego.night(Dificultad.Dificultades.easy);
		// One frame on an empty battery is expected to end the game and vibrate, as option 0 is
		// checked. A tap right away stays in Play; a tap after 25 frames returns to the title.
		Bateria.carga = 0;
		Juego.frames(1);
		assertTrue(Juego.vibrated);
		Juego.go(400, 240);
		assertTrue(Pantalla.getPantalla() instanceof Play);
		Juego.frames(25);
		Juego.go(400, 240);
		assertTrue(Pantalla.getPantalla() instanceof Portada);
	}

	@Test
	public void theBatteryOfferRefillsOrCloses() {
		Juego.night(Dificultad.Dificultades.easy);
		// At 15% charge the offer is expected to show. (200, 25) refills to the maximum, while
		// (260, 70) closes the offer first, so the later tap there refills nothing.
		Bateria.carga = Bateria.maxcarga * 0.15f;
		Juego.frames(3);
		Juego.tap(200, 25);
		assertEquals(Bateria.maxcarga, Bateria.carga, 1);
		Bateria.carga = Bateria.maxcarga * 0.15f;
		Juego.frames(3);
		Juego.tap(260, 70);
		Juego.tap(200, 25);
		assertTrue(Bateria.carga < Bateria.maxcarga * 0.2f);
	}

	@Test
	public void camera13sDoorRisesIsHeldDownAndLetsTheDollOut() {
		Juego.night(Dificultad.Dificultades.easy);
		// On easy the door stays at its rest height of 80; on hard with dt 1, twenty frames are
		// expected to raise it to about 160.
		Juego.frames(20);
		assertEquals(80, PuertaZombie.y, 0);
		Juego.night(Dificultad.Dificultades.hard);
		Juego.dt = 1;
		Juego.frames(20);
		assertEquals(160, PuertaZombie.y, 1.5f);
		Juego.tap(427, 20);
		Juego.tap(760, 85);
		assertSame(Graficador.getMapa().getNodos().get(12), Graficador.getNodo());
		float y = PuertaZombie.y;
		Juego.touched = true;
		// Holds a touch over the door for one frame at 372 room units plus the scroll plus 150;
		// the test expects that frame to lower the door by 52.
		Juego.x = 372 + Graficador.getScroll() + 150;
		Juego.y = 200;
		Juego.frames(1);
		Juego.touched = false;
		assertEquals(y - 52, PuertaZombie.y, 0.01f);
		Juego.dt = 0.1f;
		// Past the 370 escape height named in SignoAdmiracion, the doll escapes, node 12 goes
		// inactive and enemy 9 becomes active.
		PuertaZombie.y = 372;
		Juego.frames(30);
		assertTrue(PuertaZombie.escapo);
		assertFalse(Graficador.getMapa().getNodos().get(12).isActive());
		assertTrue(Graficador.getMapa().getEnemigos().get(9).getActive());
	}

	@Test
	public void unlockedRewardsOpenTheirWallpaperAndLockedOnesDoNot() {
		Juego.start();
		Prefs.setBoolean("unlocki0", true);
		Prefs.setBoolean("unlocki1", false);
		Pantalla.CambiarPantalla(new Rewards());
		Juego.frames(8);
		// With unlocki1 false and unlocki0 true, (100, 300) is expected to stay in the gallery and
		// (100, 150) to open a wallpaper; (50, 40) goes back.
		Juego.go(100, 300);
		assertTrue(Pantalla.getPantalla() instanceof Rewards);
		Juego.go(100, 150);
		assertTrue(Pantalla.getPantalla() instanceof Wallpaper);
		Juego.go(50, 40);
		assertTrue(Pantalla.getPantalla() instanceof Rewards);
		Juego.go(100, 150);
		// A held key, A here, is expected to close the wallpaper back to the gallery, as BACK does
		// below. After keys are released for one frame, BACK from the gallery reaches the title
		// with first_time set.
		Juego.keys.add(Keys.A);
		Juego.frames(8);
		assertTrue(Pantalla.getPantalla() instanceof Rewards);
		Juego.keys.clear();
		Juego.go(100, 150);
		Juego.keys.add(Keys.BACK);
		Juego.frames(20);
		assertTrue(Pantalla.getPantalla() instanceof Rewards);
		Juego.keys.clear();
		Juego.frames(1);
		Juego.keys.add(Keys.BACK);
		Juego.frames(20);
		assertTrue(((Portada) Pantalla.getPantalla()).first_time);
	}
}
