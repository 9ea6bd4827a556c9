package com.jalroria.Butterflyframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void firstRunShowsConsentAndLetsGoStoresItAndOpensMain() {
		Splash splash = Robolectric.setupActivity(Splash.class);
		assertEquals(View.VISIBLE, splash.mainLayout.getVisibility());

		splash.letsGoButton.performClick();

		Context context = RuntimeEnvironment.getApplication();
		assertTrue(context.getSharedPreferences(context.getPackageName(), 0).getBoolean("appprivacy", false));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void laterRunOpensMainByItself() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(context.getPackageName(), 0).edit().putBoolean("appprivacy", true).commit();
		Splash splash = Robolectric.setupActivity(Splash.class);
		assertEquals(View.GONE, splash.mainLayout.getVisibility());

		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
