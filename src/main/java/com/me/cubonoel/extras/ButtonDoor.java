package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

/**
 * A switch panel on a wall of the room: button 0 (upper half) toggles its door, button 1 (lower
 * half) its light. Placed in room coordinates, it moves with the scroll.
 */
public class ButtonDoor {
	private Sprite texture, destello;
	private float x, y;
	private Activable[] activables = new Activable[2];
	
	public ButtonDoor(String texture, float x, float y){
		this.texture = Textures.createSprite(texture);
		destello = Textures.createSprite("habitacion/switch_destello");
		destello.setSize(this.texture.getWidth(), this.texture.getHeight()/2);
		this.x = x;
		this.y = y;
	}
	
	public void setActivable(int boton, Activable activable){
		activables[boton] = activable;
	}
	
	/**
	 * Button 0 is the upper half of the panel, button 1 the lower half.
	 */
	private float getBotonY(int boton){
		return y + (1 - boton) * texture.getHeight()/2;
	}
	
	public void Update(){
		texture.setPosition(x + Graficador.getScroll(), y);
		if(Gdx.input.justTouched() && texture.getBoundingRectangle().contains(Core.x, Core.y)){
			int boton = Core.y >= getBotonY(0) ? 0 : 1;
			if(activables[boton] != null){
				Sonidos.play("boton");
				activables[boton].setActive(!activables[boton].isActivo());
			}
		}
	}
	
	public void Draw(){
		texture.setPosition(x + Graficador.getScroll(), y);
		texture.draw(Core.b);
		for(int i = 0; i < activables.length; i++){
			if(activables[i] != null && activables[i].isActivo()){
				destello.setPosition(texture.getX(), getBotonY(i));
				destello.draw(Core.b);
			}
		}
	}
}
