package com.me.cubonoel;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start, to try the game. It passes no Ads: those hooks belong to the Android start.
 */
public class Main {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setTitle("cubonoel");
		cfg.setWindowedMode(854, 480);
		new Lwjgl3Application(new Inicio(null), cfg);
	}
}
