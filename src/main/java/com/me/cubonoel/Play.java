/*
 * Runs the night gameplay screen in two phases, both driven from Update. In the loading phase it
 * builds one texture per frame from a list of names and draws a progress bar, then waits for a
 * tap. In the play phase it updates and draws the map, the camera view and the recording overlay.
 * Draw is empty, so all drawing happens in Update, and Opciones is updated and drawn last so it
 * sits on top. The map lives in a static field that the static Restart also rebuilds, and
 * Graficador holds the current map and node, with node index 13 used as both the start and the
 * BACK target.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;

import java.util.ArrayList;

public class Play extends SeccionJuego {

	private Sprite taptoplay, loading, loading_background;
	/**
	 * Alpha for the tap-to-play prompt, raised by 3 per second once loading ends, so the prompt
	 * fades in over about a third of a second.
	 */
	private float alphaplay = 0;
	private ArrayList<String> texturas;
	/**
	 * Index of the next name in texturas to build. It advances by one per loading frame, so
	 * loading takes as many frames as the list has entries.
	 */
	private int textureloaded = 0;
	private Rec rec;
	/**
	 * Static, so it outlives a Play instance. Update creates it only while it is null, so a map
	 * already built by an earlier screen or by Restart is reused.
	 */
	private static MapaCraftronic mapa = null;
	/**
	 * Set true on the tap that starts play; nothing in this class sets it back.
	 */
	public static boolean playgame = false;
	/**
	 * Armed by the first BACK on the main node. A second BACK there leaves for Portada, provided
	 * an ads object is set.
	 */
	private boolean salir = false;
	/**
	 * Latches BACK so that a held key acts once per press.
	 */
	private boolean soltar = false;
	/**
	 * When false, texturas stays empty and the loading phase goes straight to the tap prompt.
	 */
	private boolean preload_textures = true;
	/**
	 * Keeps Update in the loading branch after every name is processed, until the player taps.
	 */
	private boolean wait_to_start = true;
	
	public Play()
	{
		// Shows an interstitial each time a Play screen is constructed, if an ads object exists.
		if(Inicio.ads!=null)
			Inicio.ads.ShowInter();
	}
	
	@Override
	public void Load() {

		// INTRO
		
		wait_to_start = true;
		loading = Textures.createSprite("v2/loading");
		// Halved in size and placed near the bottom-left corner as the loading label.
		loading.setSize(loading.getWidth()*.5f, loading.getHeight()*.5f);
		loading.setPosition(20,5);
		
		loading_background = Textures.createSprite("intro");
		
		taptoplay = Textures.createSprite("v2/taptoplay");
		// Centred horizontally, 15 units above the bottom edge.
		taptoplay.setPosition(Core.c.viewportWidth/2-taptoplay.getWidth()/2, 15);
		
		texturas = new ArrayList<String>();
		
		// Each name is passed once to Textures.createSprite during loading. The returned sprite is
		// dropped, so only the call's effect inside Textures matters.
		if(preload_textures)
		{
			// ESCENAARIO
			texturas.add("intro");
			texturas.add("win");
			texturas.add("gameover");
			texturas.add("camaras/cam1");
			texturas.add("camaras/cam2");
			texturas.add("camaras/cam3");
			texturas.add("camaras/cam4");
			texturas.add("camaras/cam5");
			texturas.add("camaras/cam6");
			texturas.add("camaras/cam7");
			texturas.add("camaras/cam8");
			texturas.add("camaras/cam9");
			texturas.add("camaras/cam10");
			texturas.add("camaras/cam11");
			texturas.add("camaras/cam12");
			texturas.add("camaras/cam13");
			texturas.add("dolls/doll1/doll1_9");
			texturas.add("dolls/doll2/doll2_5");
			texturas.add("dolls/doll2/doll2_6");
			texturas.add("dolls/doll2/doll2_8");
			texturas.add("dolls/doll2/doll2_9");
			texturas.add("dolls/doll2/doll2_10");
			texturas.add("dolls/doll2/doll2_13");
			texturas.add("dolls/doll3/doll3_1");
			texturas.add("dolls/doll3/doll3_4");
			texturas.add("dolls/doll3/doll3_5");
			texturas.add("dolls/doll3/doll3_6");
			texturas.add("dolls/doll3/doll3_7");
			texturas.add("dolls/doll3/doll3_10");
			texturas.add("dolls/doll3/doll3_12");
			texturas.add("dolls/doll4/doll4_1");
			texturas.add("dolls/doll4/doll4_4");
			texturas.add("dolls/doll4/doll4_8");
			texturas.add("dolls/doll4/doll4_9");
			texturas.add("dolls/doll4/doll4_10");
			texturas.add("dolls/doll4/doll4_11");
			texturas.add("dolls/doll4/doll4_12");
			texturas.add("dolls/doll4/doll4_13");
			texturas.add("dolls/doll2");
			texturas.add("dolls/doll3");
			texturas.add("dolls/doll4");
			texturas.add("extras/cam13puerta");
			texturas.add("extras/capa");
			texturas.add("habitacion/fondo");
			texturas.add("habitacion/fondo1");
			texturas.add("habitacion/luz");
			texturas.add("habitacion/puertaderecha1");
			texturas.add("habitacion/puertaizquierda1");
			texturas.add("habitacion/switch_der");
			texturas.add("habitacion/switch_destello");
			texturas.add("habitacion/switch_izq");
			texturas.add("inter");
			texturas.add("interfaz");
			texturas.add("mapacasa");
			texturas.add("sombra");

			// SCREAMERS
			
			texturas.add("screamers/doll1_screamer/screamer2");
			texturas.add("screamers/doll1_screamer/screamer3");
			texturas.add("screamers/doll1_screamer/screamer4");
			texturas.add("screamers/doll1_screamer/screamer5");
			texturas.add("screamers/doll1_screamer/screamer6");
			texturas.add("screamers/doll1_screamer/screamer7");
			texturas.add("screamers/doll2_screamer/screamer1");
			texturas.add("screamers/doll2_screamer/screamer2");
			texturas.add("screamers/doll2_screamer/screamer3");
			texturas.add("screamers/doll2_screamer/screamer4");
			texturas.add("screamers/doll2_screamer/screamer5");
			texturas.add("screamers/doll2_screamer/screamer6");
			texturas.add("screamers/doll3_screamer/screamer1");
			texturas.add("screamers/doll3_screamer/screamer2");
			texturas.add("screamers/doll3_screamer/screamer3");
			texturas.add("screamers/doll3_screamer/screamer4");
			texturas.add("screamers/doll3_screamer/screamer5");
			texturas.add("screamers/doll4_screamer/screamer1");
			texturas.add("screamers/doll4_screamer/screamer2");
			texturas.add("screamers/doll4_screamer/screamer3");
			texturas.add("screamers/doll4_screamer/screamer4");
			texturas.add("screamers/doll4_screamer/screamer5");
			texturas.add("screamers/doll4_screamer/screamer6");
			texturas.add("screamers/doll5_screamer/screamer1");
			texturas.add("screamers/doll5_screamer/screamer2");
			texturas.add("screamers/doll5_screamer/screamer3");
			texturas.add("screamers/doll5_screamer/screamer4");
			texturas.add("screamers/doll5_screamer/screamer5");
			texturas.add("screamers/doll6_screamer/screamer1");
			texturas.add("screamers/doll6_screamer/screamer2");
			texturas.add("screamers/doll6_screamer/screamer3");
			texturas.add("screamers/doll6_screamer/screamer4");
			texturas.add("screamers/doll6_screamer/screamer5");
			texturas.add("screamers/doll7_screamer/screamer1");
			texturas.add("screamers/doll7_screamer/screamer2");
			texturas.add("screamers/doll7_screamer/screamer3");
			texturas.add("screamers/doll7_screamer/screamer4");
			// Restart checks this one name with Textures.isLoaded to decide whether the textures
			// are ready, so renaming or removing it changes that test.
			texturas.add("screamers/doll7_screamer/screamer5");
			texturas.add("screamers/doll8_screamer/screamer1");
			texturas.add("screamers/doll8_screamer/screamer2");
			texturas.add("screamers/doll8_screamer/screamer3");
			texturas.add("screamers/doll8_screamer/screamer4");
			texturas.add("screamers/doll8_screamer/screamer5");
			texturas.add("screamers/doll9_screamer/screamer1");
			texturas.add("screamers/doll9_screamer/screamer2");
			texturas.add("screamers/doll9_screamer/screamer3");
			texturas.add("screamers/doll9_screamer/screamer4");
			texturas.add("screamers/doll9_screamer/screamer5");
			texturas.add("screamers/doll10_screamer/screamer1");
			texturas.add("screamers/doll10_screamer/screamer2");
			texturas.add("screamers/doll10_screamer/screamer3");
			texturas.add("screamers/doll10_screamer/screamer4");
			texturas.add("screamers/doll10_screamer/screamer5");

			
			texturas.add("cuadraditos");

			texturas.add("camaras/rec");
		}

		// Reset so that every Load starts loading again from the first name.
		textureloaded=0;
		
		rec = new Rec();

	}

	@Override
	public void Update() {


		if (Gdx.input.isKeyPressed(Keys.BACK) && !soltar) 
		{
			soltar = true;

			// On a camera node, BACK returns to node 13 and disarms the exit. On the main node,
			// the first press arms the exit and shows an interstitial.
			if (!Graficador.getNodo().isPrincipal()) {

				Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
				salir = false;

			} else {
				if (!salir) {
					salir = true;
					if(Inicio.ads!=null)
						Inicio.ads.ShowInter();
				} else {
					if (salir && Inicio.ads!= null) {

						Pantalla.CambiarPantalla(new Portada());
					}
				}

			}

		} else if (!Gdx.input.isKeyPressed(Keys.BACK)) {
			soltar = false;
		}
		
		// Play begins only when both conditions hold: every name has been processed, and the tap
		// has cleared wait_to_start.
		if(textureloaded>=texturas.size()&&!wait_to_start) // si se terminaron de cargar todas las texturas empezar a verificar las posiciones
		{

			// Once the battery reaches zero or below, the interference and game-over drawing
			// replace the whole scene.
			if(Bateria.carga<=0)
			{
				Interferencia.Restart();
				Interferencia.Draw();
				Gameover.Draw();
			}
			else
			{
				// While the end-of-day screen is visible, only Graficador.Draw runs and nothing is
				// updated.
				if(!Endday.visible)
				{
					
					// opciones	
					
					if(!Opciones.isVisible())
					{
						mapa.Update();
						Graficador.Update();
					}
					
					Graficador.Draw();

					// A camera node hides options, draws interference, turns on autoscroll when
					// option 1 is checked, shows the plan, stops the light music and writes the
					// node name at the top left. The main node shows options and stops the
					// interference music instead.
					if(!Graficador.getNodo().isPrincipal())
					{
						Opciones.setVisible(false);
						Interferencia.Draw();
						
						if(Opciones.getChecked(1))
							Graficador.enable_autoscroll();
						
						Graficador.getPlano().Show();
						Sonidos.getMusic("lighton").stop();
						
						Writer.Write(Graficador.getNodo().getNombre(), 10,460,.9f,.9f);
					}
					else
					{
						Opciones.setVisible(true);
						Sonidos.getMusic("interferencia").stop();
					}

					// Updated every play frame to keep the blink going. Rec.Draw itself draws only
					// off the main node.
					rec.Update();
					rec.Draw();
				}
				else
				Graficador.Draw();
			}
			
			
		}
		else
		{

			loading_background.draw(Core.b);
			
			// The check runs before the increment below. After 11 frames textureloaded is 11, so
			// the map is built on the 12th loading frame, after 11 names have been processed.
			if(textureloaded>10&&mapa==null)
			{
				// instanciar el mapa
				mapa = new MapaCraftronic();
				Graficador.setMapa(mapa);
				Graficador.setNodo(mapa.getNodos().get(13));
			}		
			
			if(textureloaded<texturas.size())
			{
				Textures.createSprite(texturas.get(textureloaded));
				Sprite progreso = Textures.createSprite("loading");
				// The bar width is the viewport width times processed/total, taken before the
				// increment. For example, with 100 names and 4 done the bar covers 4% of the
				// width, and on the last loading frame it reaches 99/100.
				progreso.setSize((Core.c.viewportWidth*((float)textureloaded/texturas.size())),4);
				textureloaded++;
				loading.draw(Core.b);
				progreso.draw(Core.b);
			}
			else
			{
				alphaplay+=Gdx.graphics.getDeltaTime()*3;
				taptoplay.draw(Core.b,alphaplay);
				
				// The first touch after loading starts the two ambient tracks at volumes 1 and 0.1
				// and ends the loading phase.
				if(Gdx.input.justTouched())
				{
					playgame = true;
					Sonidos.playMusic("ambiente", 1);
					Sonidos.playMusic("ambiente2", .1f);
					wait_to_start = false;
				}
			}
		}
	
		// Runs every frame in both phases, after everything else.
		Opciones.Update();
		Opciones.Draw();
	}

	@Override
	public void Draw() {


	}

	/**
	 * Drops the map and rebuilds it only when the textures are ready. Otherwise Update rebuilds it
	 * once its loading count passes 10. The battery and the game-over sound flag are reset in both
	 * cases. sumadia true advances the night counter, and false sets it back to 1.
	 */
	public static void Restart(boolean sumadia) {

		mapa = null;
		if(Textures.isLoaded("screamers/doll7_screamer/screamer5")) // solo si las texturas ya se cargaron
		{
			System.out.println("restart");
			mapa = new MapaCraftronic();
			Graficador.setMapa(mapa);
			Graficador.setNodo(mapa.getNodos().get(13));
		}
		Bateria.Restart();
		Gameover.sonido = false;
		
		if(sumadia)
		Bateria.day++;
		else
		Bateria.day=1;

	}

}
