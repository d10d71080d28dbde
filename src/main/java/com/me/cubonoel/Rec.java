/*
 * Draws the camera-view overlay. A blinking REC marker highlights the active camera on the house
 * plan, and readouts show the night, hour, power left and usage image taken from Bateria. Update
 * must run every frame to drive the blink, and Draw shows nothing while Graficador is on the main
 * node.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.extras.Bateria;

public class Rec
{

	private Sprite rec;
	private float rec_delay = 0;
	private int rec_dir = 1;
	private Sprite camara_activa = null;

	private float tx = 10,ty=52;
	
	public Rec()
	{

		camara_activa = Textures.createSprite("mapacasacamara");
		camara_activa.setSize(40,30);
		camara_activa.setColor(Color.RED);
		
		rec = Textures.createSprite("camaras/rec");
		rec.setPosition(700,430);
		
	}
	
	
	public 	void Update()
	{
		// rec_delay moves between 0 and 1 at 2 units per second and reverses when it leaves that
		// range. Each half-cycle therefore lasts about half a second, and the marker shows while
		// the direction is positive.
		rec_delay+=Core.dt*2*rec_dir;
		if(rec_delay<0) 
			rec_dir=1;
		
		if(rec_delay>1)
			rec_dir=-1;
	}
	
	public void Draw()
	{
		if(!Graficador.getNodo().isPrincipal())
		{
			if(rec_dir>0) // titilar
			{
				Writer.Write("[REC]", rec.getX()+40,rec.getY()+34);
				rec.draw(Core.b);
				
				// The highlight is drawn only when the plan's button for the current node has a
				// rectangle. It is placed at that rectangle's corner at 30% alpha.
				if(Graficador.getPlano().getButton(Graficador.getNodo()).getRect()!=null)
				{
					camara_activa.setPosition(Graficador.getPlano().getButton(Graficador.getNodo()).getRect().x,Graficador.getPlano().getButton(Graficador.getNodo()).getRect().y);
					camara_activa.draw(Core.b, .3f);
				}
			}

			Writer.Write("NIGHT : " + String.valueOf(Bateria.day), 735, 52,.5f,.5f);
			// The hour is time divided by 60, truncated. For example, a time of 150 gives 2 AM.
			Writer.Write("HOUR : "+String.valueOf((int)(Bateria.time/60))+" AM",735,22,.5f,.5f);
			Writer.Write("Power Left: "+String.valueOf((int)(Bateria.carga/Bateria.maxcarga*100))+" %", tx,ty,.5f,.5f);
			Sprite sp = new Sprite(Bateria.draw);
			Writer.Write("Usage: ",tx,ty-30,.5f,.5f);
			sp.setPosition(tx+70,ty-42);
			sp.draw(Core.b);
		} 
	
	}
	
}
