/*
 * Checks MainActivity's platform-facing methods under Robolectric. Each test calls one method and
 * then reads back what the Android shadows recorded: the started intent, the wallpaper bitmap, the
 * finishing flag, the connectivity state or the Interstitial log lines.
 */
package com.me.cubonoel;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new test instance for each test, so every test gets its own activity. get()
	 * returns it without running its lifecycle callbacks.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

	@Test
	public void rateOpensTheStorePageOfThePackage() {
		activity.rate();
		// The shadow records started intents rather than launching them; this takes the one that
		// rate() issued.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
	}

	@Test
	public void shareOffersAChooserWithTheGameAndItsLink() {
		activity.share();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + ": https://play.google.com/store/apps/details?id="
				+ activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void setWallpaperSetsTheRewardImage() {
		// Gdx.files is a static global, so a headless implementation is assigned to it before the
		// call.
		Gdx.files = new HeadlessFiles();
		activity.setWallpaper("data/v2/walls/", "wallpaper3.jpg");
		// The shadow keeps the bitmap set for the system screen; the test expects a size of 480 by
		// 854.
		Bitmap wall = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(480, wall.getWidth());
		assertEquals(854, wall.getHeight());
	}

	@Test
	public void killFinishesAndThePreferencesAreNamedAfterThePackage() {
		activity.kill();
		assertTrue(activity.isFinishing());
		assertEquals(activity.getPackageName(), activity.getNombrePaquete());
		assertTrue(activity.existePaquete(activity.getPackageName()));
		assertFalse(activity.existePaquete("com.me.otro"));
	}

	@Test
	public void theNetworkIsAvailableOnlyWhileConnected() {
		assertTrue(activity.isNetworkAvailable());
		// With the active network info cleared, the shadow reports no connection.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAvailable());
	}

	@Test
	public void showInterShowsTheInterstitial() {
		activity.send_to_ad("night");
		activity.ShowInter();
		// Interstitial logs "keywords: night" on send and "shown for: night" on show, both under
		// this tag, so the shown line is entry 1.
		assertEquals("shown for: night", ShadowLog.getLogsForTag("Interstitial").get(1).msg);
	}
}
