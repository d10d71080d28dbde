/*
 * Contract for each screen: Load prepares its resources, and Update and Draw carry its per-frame
 * work.
 */
package com.me.cubonoel;

public abstract class SeccionJuego {

	public abstract void Load();
	public abstract void Update();
	public abstract void Draw();
	
}
