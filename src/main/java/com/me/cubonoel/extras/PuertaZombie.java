/*
 * A door the player must hold down while the doll behind it slowly pushes it up. Without a touch
 * on the door, y rises by door_speed per second up to 375; holding it lowers y thirteen times
 * faster, but not below 80. Once y passes 370 the doll escapes: it grows and falls each frame, and
 * on the 25th frame a sound plays, map node 12 is deactivated and the enemy is activated. The door
 * keeps rising while inactive, just without touch input.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Dificultad;
import com.me.cubonoel.Enemy;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

public class PuertaZombie extends Actor
{
	/**
	 * Static, reset by the constructor, and set only once the escape has fully triggered.
	 */
	public static boolean escapo;
	/**
	 * Static door height, written by setXY and read by every update and by getY.
	 */
	public static float y;

	private float dollx;
	private float dolly;
	private float x;
	private float door_speed = 4;
	private float doll_speed = 160;
	private int size = 0;
	private float levita = 0;
	private float anglevita = 0;
	private float alpha = 0;

	private Enemy enemigo;
	private boolean escapando;
	private Sprite puerta;
	private Sprite puertab;
	private Sprite doll;
	private Sprite capa;

	public PuertaZombie(Enemy enemigo)
	{
		this.enemigo = enemigo;
		escapando = false;
		escapo = false;
		puerta = Textures.createSprite("extras/cam13puerta");
		puertab = Textures.createSprite("extras/cam13puertab");
		doll = Textures.createSprite("dolls/doll1/doll1_9");
		capa = Textures.createSprite("extras/capa");
		capa.setY(Core.c.viewportHeight - capa.getHeight());

		doll.setSize(330, 500);
		setXY(372, 80);

		size = 0;
	}

	public void setXY(float x, float y)
	{
		this.x = x;
		PuertaZombie.y = y;
		dolly = y;
		doll.setY(y);
		// Centers the doll horizontally on the door.
		dollx = x + puerta.getWidth() / 2 - doll.getWidth() / 2;
	}
	public float getX()
	{
		return x;
	}
	public float getY()
	{
		return y;
	}

	@Override
	public void UpdateActive()
	{
		// On day 1 the door stays still unless difficulty is hard, since a speed of 0 stops both
		// rising and pushing.
		if (Bateria.day == 1 && Dificultad.DificultadActual != Dificultad.Dificultades.hard)
			{ door_speed = 0; }
		else
			{ door_speed = 4; }

		// Bobs the doll by up to 5 pixels, with the angle advancing 5 radians per second.
		levita = (float)Math.sin(anglevita) * 5;
		anglevita += Core.dt * 5;
		doll.setY(dolly + 10 + levita);

		puerta.setPosition(x + Graficador.getScroll(), y);
		doll.setPosition(dollx + Graficador.getScroll(), doll.getY());

		if(puerta.getBoundingRectangle().contains(Core.x, Core.y) && Gdx.input.isTouched() && y > 80)
		{
			// At speed 4 and dt 1/60 the door drops about 0.87 pixels per frame, against a rise of
			// about 0.07.
			y -= door_speed * 13 * Core.dt;
			if (!Sonidos.getMusic("porton").isPlaying())
			{
				Sonidos.getMusic("porton").play();
			}
		}
		else
		{
			if(y < 375)
			{
				y += door_speed * Core.dt;
			}
			Sonidos.getMusic("porton").stop();
		}
		// escapando is never cleared after this, so the escape continues even if the door is
		// pushed back down.
		if(y > 370)
		{
			escapando = true;
		}

		capa.setPosition(Graficador.getScroll(), capa.getY());

		if(escapando)
		{
			Escapar();
		}
	}

	@Override
	public void UpdateInactive()
	{
		if (Bateria.day == 1 && Dificultad.DificultadActual != Dificultad.Dificultades.hard)
			{ door_speed = 0; }
		else
			{ door_speed = 4; }

		Sonidos.getMusic("porton").stop();
		if(y < 375)
		{
			y += door_speed * Core.dt;
		}
		if(y > 370)
		{
			escapando = true;
		}

		if(escapando)
		{
			Escapar();
		}
	}

	private void Escapar()
	{
		// Grows 10% per frame, so 25 frames give about 10.8 times the size, and the fall speed
		// increases by 450 px/s each frame.
		doll.setSize(doll.getWidth() * 1.1f, doll.getHeight() * 1.1f);
		doll.setY(doll.getY() - (doll_speed + size * 450f) * Core.dt);
		size ++;
		// The escapo check makes this trigger happen only once.
		if(size >= 25 && !escapo)
		{
			Sonidos.getMusic("chicas").setLooping(false);
			Sonidos.getMusic("chicas").play();
			escapo = true;
			Graficador.getMapa().getNodos().get(12).setActive(false);
			enemigo.setActive(true);
		}
	}

	@Override
	public void Draw()
	{
		// alpha is in degrees; at 90 per second the sine completes a cycle every 4 seconds.
		alpha += Core.dt * 90;
		if (!escapo)
		{
			// Drawn before the door so the door covers it, and hidden after the escape.
			doll.draw(Core.b, 1);
		}
		puertab.setPosition(puerta.getX(), puerta.getY());
		puertab.setSize(puerta.getWidth(), puerta.getHeight());

		puerta.draw(Core.b);
		if (Bateria.day == 1 || Bateria.day == 2)
		{
			float al = (float)Math.sin(Math.toRadians(alpha)); 
			// The clamp makes the overlay pulse between 0 and 0.5 opacity and stay invisible
			// through the negative half of the wave.
			if (al > 0.5f) { al = 0.5f; }
			if (al < 0.0f) { al = 0.0f; }
			puertab.draw(Core.b, al);
		}
		capa.draw(Core.b);
	}
}
