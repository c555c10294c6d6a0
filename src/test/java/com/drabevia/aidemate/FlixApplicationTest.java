/*
 * Checks the crash path: a handler set before the application's onCreate must still receive the
 * exception after the app installs its own. The app's handler starts DebugActivity and writes the
 * message and cause to log.txt under FileStore's base path. DebugActivity then shows both in a
 * dialog whose neutral button finishes it.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FileStore;

/** Job 2: the crash handler FlixApplication installs, DebugActivity and log.txt. */
@RunWith(RobolectricTestRunner.class)
public class FlixApplicationTest {

	@Test
	public void uncaughtExceptionOpensDebugScreenAndWritesLog() {
		Throwable[] handedOn = new Throwable[1];
		// Set before onCreate so the app's handler finds it as the previous default and hands the
		// crash on. The one-element array lets the lambda store the throwable.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
		RuntimeEnvironment.getApplication().onCreate();
		// A nested cause checks that the log and the dialog include the whole chain, not only the
		// top message.
		Throwable crash = new IllegalStateException("boom", new RuntimeException("inner cause"));
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, handedOn[0]);
		Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
		String log = FileStore.readFile(FileStore.getBasePath() + "/log.txt");
		assertTrue(log, log.contains("boom") && log.contains("inner cause"));
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String shown = Shadows.shadowOf(dialog).getMessage().toString();
		assertTrue(shown, shown.contains("IllegalStateException: boom") && shown.contains("inner cause"));
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertTrue(debug.isFinishing());
	}
}
