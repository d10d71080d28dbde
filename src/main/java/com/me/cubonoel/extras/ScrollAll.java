package com.me.cubonoel.extras;

import com.me.cubonoel.Graficador;

/**
 * Pans a camera with a drag, which stops the autoscroll.
 */
public class ScrollAll extends Scroll {
	@Override
	public void UpdateActive() {
		if(Arrastrar() != 0)
			Graficador.disable_autoscroll();
	}
}
