/*
 * Builds the room's fixed controls: two side buttons, each passed to one light and one door
 * activable, which are also registered in Bateria.activables so the battery code sees them. Each
 * frame it updates the buttons and activables, keeps the background layer aligned with the scroll,
 * and stops the "lighton" music once both lights are off. Drawing layers the activables, the
 * background, the buttons, the panel and a battery icon whose color follows the charge. Touching
 * the panel during play sends the graficador back to the last node, or to node 0 if there is none.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Nodo;
import com.me.cubonoel.PilaAd;
import com.me.cubonoel.Play;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

import java.util.ArrayList;

public class Interfaz extends Actor
{

	/**
	 * Static and reassigned by every constructor call, so it always holds the activables of the
	 * most recently built Interfaz.
	 */
	public static ArrayList<Activable> activables = new ArrayList<Activable>();
	public ArrayList<ButtonDoor> buttons = new ArrayList<ButtonDoor>();
	public ArrayList<Nodo> nodos = new ArrayList<Nodo>();

	private PilaAd pad;
	private Sprite pila;
	private Sprite interfaz;
	private Sprite capa;

	public Interfaz(ArrayList<Nodo> nodos)
	{
		this.nodos = nodos;
		buttons = new ArrayList<ButtonDoor>();
		activables = new ArrayList<Activable>();
		pad = new PilaAd();

		pila = Textures.createSprite("v2/pila/PilaInterfaz");
		interfaz = Textures.createSprite("interfaz");
		interfaz.setPosition( (Core.c.viewportWidth - interfaz.getWidth()) / 2, 5);

		capa = Textures.createSprite("habitacion/fondo1");

		buttons.add(new ButtonDoor("habitacion/switch_izq", 0, 150));
		buttons.add(new ButtonDoor("habitacion/switch_der", 1215, 150));

		activables.add(new ActivableLuz(buttons.get(0), 1, "habitacion/luz", 0, 0));
		activables.add(new ActivableLuz(buttons.get(1), 1, "habitacion/luz", 950, 0));
		activables.add(new ActivablePuerta(buttons.get(0), 0, "habitacion/puertaderecha1", 75, 0));
		activables.add(new ActivablePuerta(buttons.get(1), 0, "habitacion/puertaizquierda1", 1070, 0));

		// Requires at least 11 nodes: the left light and door watch node 8, the right pair node
		// 10.
		activables.get(0).setMirarNodo(nodos.get(8));
		activables.get(1).setMirarNodo(nodos.get(10));
		activables.get(2).setMirarNodo(nodos.get(8));
		activables.get(3).setMirarNodo(nodos.get(10));
		Bateria.activables.add(activables.get(0));
		Bateria.activables.add(activables.get(1));
		Bateria.activables.add(activables.get(2));
		Bateria.activables.add(activables.get(3));
	}

	@Override
	public void UpdateInactive()
	{
		for(Activable act: activables)
		{
			act.Update();
		}
		// Indices 0 and 1 are the two lights, so the music stops only when neither is on.
		if(!activables.get(0).isActivo() && !activables.get(1).isActivo())
		{
			Sonidos.getMusic("lighton").stop();
		}
	}

	@Override
	public void UpdateActive()
	{
		// justTouched fires only on the first frame of a touch, so holding on the panel switches
		// the node once.
		if(Play.playgame && Gdx.input.justTouched() && interfaz.getBoundingRectangle().contains(Core.x, Core.y))
		{
			if (Graficador.getLastNodo() != null)
			{
				Graficador.setNodo(Graficador.getLastNodo());
			}
			else
			{
				Graficador.setNodo(Graficador.getMapa().getNodos().get(0));
			}
		}

		for(ButtonDoor bd: buttons)
		{
			bd.Update();
		}
		for(Activable act: activables)
		{
			act.Update();
		}
		capa.setPosition(Graficador.getScroll(), 0);
		if(!activables.get(0).isActivo() && !activables.get(1).isActivo())
		{
			Sonidos.getMusic("lighton").stop();
		}
	}

	@Override
	public void Draw()
	{
		// Activables are drawn before capa, so the layer is painted over them.
		for(Activable act: activables)
		{
			act.Draw();
		}
		capa.draw(Core.b);
		for(ButtonDoor bd: buttons)
		{
			bd.Draw();
		}

		interfaz.draw(Core.b);
		pila.setPosition(285, 39);

		// With maxcarga 100: carga 19 is red and shows the pad warning, 50 is orange, 70 is still
		// orange because the green test is strictly greater, and 71 is green.
		if (Bateria.carga < Bateria.maxcarga * 0.2f)
		{
			pila.setColor(Color.RED);
			pad.Mostrar();
		}
		else if (Bateria.carga > Bateria.maxcarga * 0.7)
		{
			pila.setColor(Color.GREEN);
		}
		else if (Bateria.carga >= Bateria.maxcarga * 0.2f)
		{
			pila.setColor(Color.ORANGE);
		}

		pila.draw(Core.b);
		pad.Draw(160, 5);
	}
}
