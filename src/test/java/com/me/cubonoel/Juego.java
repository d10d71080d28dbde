package com.me.cubonoel;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Runs the game as the launcher does, on libGDX's headless files, with plain stand-ins for the
 * device: GL (a renderer), graphics at 854x480, input that taps and presses keys, and audio that
 * remembers which music plays. Each frame is one Inicio.render.
 */
public class Juego {
	public static float dt = 0.1f, x, y;
	public static boolean touched, justTouched, vibrated;
	public static Set<Integer> keys = new HashSet<Integer>();
	public static Inicio inicio;

	@SuppressWarnings("unchecked")
	static <T> T stub(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			Object r = answer.apply(m.getName(), a);
			Class<?> t = m.getReturnType();
			if (r != null || !t.isPrimitive() || t == void.class) return r;
			if (t == boolean.class) return false;
			return t == float.class ? (Object) 0f : t == long.class ? (Object) 0L : t == double.class ? (Object) 0d : (Object) 1;
		});
	}

	static Music music() {
		boolean[] playing = {false};
		return stub(Music.class, (m, a) -> {
			if (m.equals("play")) playing[0] = true;
			if (m.equals("stop") || m.equals("pause")) playing[0] = false;
			return m.equals("isPlaying") ? playing[0] : null;
		});
	}

	static {
		GdxNativesLoader.load();
		Gdx.files = new HeadlessFiles();
		Gdx.gl = Gdx.gl20 = stub(GL20.class, (m, a) -> {
			if (m.startsWith("glGet") && a != null && a[a.length - 1] instanceof IntBuffer) ((IntBuffer) a[a.length - 1]).put(0, 1);
			return m.startsWith("glGetActive") ? "u" + a[1] : m.endsWith("InfoLog") ? "" : null;
		});
		Gdx.graphics = stub(Graphics.class, (m, a) -> m.equals("getWidth") || m.equals("getBackBufferWidth") ? (Object) 854
				: m.equals("getHeight") || m.equals("getBackBufferHeight") ? (Object) 480 : m.equals("getDeltaTime") ? (Object) dt : null);
		Gdx.input = stub(Input.class, (m, a) -> {
			if (m.equals("vibrate")) vibrated = true;
			if (m.equals("getX")) return (int) x;
			if (m.equals("getY")) return (int) (480 - y);
			if (m.equals("isTouched")) return touched;
			if (m.equals("justTouched")) return justTouched;
			return m.equals("isKeyPressed") ? (Object) keys.contains(a[0]) : null;
		});
		Gdx.audio = stub(Audio.class, (m, a) -> m.equals("newSound") ? new MockSound() : m.equals("newMusic") ? music() : null);
		String dir = System.getProperty("java.io.tmpdir") + "/cubonoel-prefs-" + ProcessHandle.current().pid() + "/";
		Gdx.app = stub(Application.class, (m, a) -> m.equals("getPreferences")
				? new HeadlessPreferences(Gdx.files.absolute(dir + a[0])) : m.equals("getType") ? Application.ApplicationType.HeadlessDesktop : null);
	}

	/** Starts the game as the desktop launcher does. */
	public static Inicio start() {
		inicio = new Inicio(null);
		inicio.create();
		Opciones.setVisible(false);
		frames(8);
		return inicio;
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			inicio.render();
			justTouched = false;
		}
	}

	/** Touches (x, y) in camera units for one frame and lifts the finger on the next. */
	public static void tap(float tx, float ty) {
		x = tx;
		y = ty;
		touched = justTouched = true;
		frames(1);
		touched = false;
		frames(1);
	}

	/** Taps and waits for the screen change to end. */
	public static void go(float tx, float ty) {
		tap(tx, ty);
		frames(8);
	}

	/** From the title, picks a difficulty, loads and taps to play: the night starts in the room. */
	public static void night(Dificultad.Dificultades dificultad) {
		start();
		Pantalla.CambiarPantalla(new Dificultad());
		frames(8);
		go(dificultad == Dificultad.Dificultades.easy ? 200 : dificultad == Dificultad.Dificultades.medium ? 420 : 640, 100);
		frames(120);
		tap(400, 300);
		frames(1);
	}
}
