/*
 * Opens one shared Preferences store lazily on first use. It is named after the ads object's
 * package name, or "testapp" when no ads object is set. It stores booleans: missing keys read as
 * false, and each write is flushed at once.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Prefs 
{
	public static Preferences prefs = null;
	
	private static void loadPrefs()
	{
		if(prefs==null)
		{
			if(Inicio.ads!=null)
				prefs = Gdx.app.getPreferences(Inicio.ads.getNombrePaquete());
			else
				prefs = Gdx.app.getPreferences("testapp");
		}
	}
	
	public static boolean getBoolean(String name)
	{
		loadPrefs();
		return prefs.getBoolean(name, false);
	}
	
	public static void setBoolean(String name,boolean truefalse)
	{
		loadPrefs();
		prefs.putBoolean(name, truefalse);
		prefs.flush();
	}
	
	
}
