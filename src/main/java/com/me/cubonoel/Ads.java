/*
 * Platform hooks the game calls for wallpapers, package checks, rating, sharing, network status
 * and interstitial ads.
 */
package com.me.cubonoel;

public interface Ads {
	void setWallpaper(String texture, String name);
	String getNombrePaquete();
	boolean existePaquete(String nombre);
	void rate();
	void kill();
	void share();
	boolean isNetworkAvailable();
	void ShowInter();
	void send_to_ad(String texto);
}
