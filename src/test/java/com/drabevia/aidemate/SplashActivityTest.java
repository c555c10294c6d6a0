/*
 * Two tests of SplashActivity: after setup() the PiracyChecker shown here answers dontAllow, so
 * the splash must be finishing; a splash that was only created and is told allow through
 * PiracyCheckCallback must start ProjectsActivity and finish once the main looper has run 1500 ms
 * of delayed tasks.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PiracyCheckCallback;

/** Job 1, the start: also the README's start command, so it prints what happened. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void licenceCheckRefusesAndClosesTheApp() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("Application: " + splash.getApplication().getClass().getName());
		System.out.println("SplashActivity shown; licence check refused, app closed: " + splash.isFinishing());
		assertTrue(splash.getApplication() instanceof FlixApplication);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void allowOpensTheProjectsListAfterTheDelay() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		new PiracyCheckCallback(splash).allow();
		// Runs the main-looper tasks that fall due within the next 1500 ms, which must cover the
		// splash's delay before it starts the next screen.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		assertEquals(ProjectsActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
