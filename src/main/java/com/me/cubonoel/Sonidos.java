/*
 * Keeps named short sound effects and looping music tracks in two static maps, which are filled
 * once from internal asset files the first time the class is used. Callers look clips up by key
 * and play or stop them. play and playMusic do nothing while SOUND_ENABLE is false, but the stop
 * calls always run. Turning sound off also stops every loaded clip. A key that was never loaded
 * makes the map lookup return null, so the play, stop and volume methods throw a
 * NullPointerException for it.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Iterator;

public class Sonidos {
	public static boolean SOUND_ENABLE = true;
	private static HashMap<String,Sound> sonidos = new HashMap<String,Sound>();
	private static HashMap<String,Music> musicas = new HashMap<String, Music>();
	
	static{
		// Runs on first access to any Sonidos member, so the libGDX Gdx.audio and Gdx.files must
		// already be set up by then.
		load();
	}
	
	/**
	 * Turning sound back on only changes the flag and restarts nothing, so music stopped here
	 * stays silent until playMusic is called again.
	 */
	public static void setSoundEnable(boolean sonido){
		SOUND_ENABLE = sonido;
		if (!SOUND_ENABLE){
			Iterator<Music> it = musicas.values().iterator();
			while(it.hasNext()){
				Music musica = it.next();
				musica.stop();
			}
			Iterator<Sound> it1 = sonidos.values().iterator();
			
			while(it1.hasNext()){
				Sound sound = it1.next();
				sound.stop();
			}
		}
	}
	
	/**
	 * Keys are the names callers pass, and they need not match the file name: menumusic, for
	 * example, loads music.mp3 from the data/v2 folder.
	 */
	private static void load(){
		sonidos.put("alarma", Gdx.audio.newSound(Gdx.files.internal("data/sounds/alarma.mp3")));
		sonidos.put("gritofinal", Gdx.audio.newSound(Gdx.files.internal("data/sounds/gritofinal.mp3")));
		sonidos.put("pasos", Gdx.audio.newSound(Gdx.files.internal("data/sounds/pasos.mp3")));
		sonidos.put("gameover", Gdx.audio.newSound(Gdx.files.internal("data/sounds/gameover.mp3")));
		
		sonidos.put("grito1", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito1.mp3")));
		sonidos.put("grito2", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito2.mp3")));
		sonidos.put("grito3", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito3.mp3")));
		sonidos.put("corazon", Gdx.audio.newSound(Gdx.files.internal("data/sounds/corazon.mp3")));
		sonidos.put("cameraclick", Gdx.audio.newSound(Gdx.files.internal("data/sounds/cameraclick.mp3")));
		sonidos.put("boton", Gdx.audio.newSound(Gdx.files.internal("data/sounds/boton.wav")));
		sonidos.put("closedoor", Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedoor.mp3")));
		sonidos.put("btnx", Gdx.audio.newSound(Gdx.files.internal("data/v2/sounds/btnx.mp3")));
		sonidos.put("velo", Gdx.audio.newSound(Gdx.files.internal("data/v2/sounds/velo.mp3")));
		sonidos.put("trex", Gdx.audio.newSound(Gdx.files.internal("data/v2/sounds/trex.mp3")));
		
		//musica
		musicas.put("intermitente1", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/Intermitente1.mp3")));
		musicas.put("intermitente2", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/intermitente2.mp3")));
		musicas.put("chicas", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/chicas.mp3")));
		musicas.put("porton", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/porton.wav")));
		musicas.put("ambiente", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente.mp3")));
		musicas.put("ambiente2", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente2.mp3")));
		musicas.put("ambiente3", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente3.mp3")));
		musicas.put("interferencia", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/interferencia.mp3")));
		musicas.put("lighton", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/lighton.mp3")));
		musicas.put("menumusic", Gdx.audio.newMusic(Gdx.files.internal("data/v2/sounds/music.mp3")));
	}
	
	/**
	 * Applies even while sound is disabled, so the level is kept for the next playMusic.
	 */
	public static void setMusicVolume(String sonido,float volume){
		musicas.get(sonido).setVolume(volume);
	}
	
	public static Music getMusic(String sonido){
		return musicas.get(sonido);
	}
	public static Sound getSonido(String sonido){
		return sonidos.get(sonido);
	}
	
	/**
	 * The flag is checked before the lookup, so an unknown key only throws while sound is enabled.
	 */
	public static void play(String sonido){
		if (SOUND_ENABLE)
			sonidos.get(sonido).play();
	}
	/**
	 * Ignores SOUND_ENABLE, so stopping is always attempted.
	 */
	public static void stop(String sonido){
		sonidos.get(sonido).stop();
	}
	/**
	 * Looping is set on every call, so a track started here repeats until stopMusic or a disable
	 * stops it.
	 */
	public static void playMusic(String sonido){
		if (SOUND_ENABLE){
			musicas.get(sonido).setLooping(true);
			musicas.get(sonido).play();
		}
	}
	/**
	 * The volume is set before play so the track starts at that level; the volume then stays on
	 * the shared Music object for later plays.
	 */
	public static void playMusic(String sonido,float volume){
		if (SOUND_ENABLE){
			musicas.get(sonido).setLooping(true);
			musicas.get(sonido).setVolume(volume);
			musicas.get(sonido).play();
		}
	}
	public static void stopMusic(String sonido){
		musicas.get(sonido).stop();
	}	
	
}
