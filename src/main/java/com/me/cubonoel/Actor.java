package com.me.cubonoel;

/**
 * Something that lives on a node. UpdateActive runs while its node is on screen (Graficador.Draw),
 * UpdateInactive while it is not (MapaCraftronic.Update).
 */
public abstract class Actor {
	public abstract void UpdateActive();
	public abstract void UpdateInactive();
	public abstract void Draw();
}
