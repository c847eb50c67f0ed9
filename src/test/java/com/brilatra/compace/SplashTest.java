/*
 * Checks the splash screen against the main looper's clock: its button uses a non-default
 * typeface, text types into it from one second on, and at two seconds it starts the compass screen
 * and finishes. The second test shows that pressing back during the wait means nothing starts
 * later.
 */
package com.brilatra.compace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Runs the main looper until the given time after the splash started. */
	private static void idleTo(final long start, final long millis) {
		// Idles only the gap from now to start plus millis, so successive calls from one start
		// move to absolute marks rather than adding up; with start 0 and the clock at 1000,
		// idleTo(start, 1006) idles 6 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
	}

	@Test
	public void typesTheVersionInItsFontThenHandsOnToTheCompassAtTwoSeconds() {
		final long start = SystemClock.uptimeMillis();
		final splash splash = Robolectric.buildActivity(splash.class).setup().get();
		final Button button = (Button) splash.findViewById(R.id.spl);
		assertNotEquals(Typeface.DEFAULT, button.getTypeface());

		idleTo(start, 1000);
		// At exactly one second nothing is typed; the first character appears by 1006 ms and the
		// full text by 1036 ms.
		assertEquals("", button.getText().toString());
		idleTo(start, 1006);
		assertEquals("ن", button.getText().toString());
		idleTo(start, 1036);
		assertEquals("نسخه ۱", button.getText().toString());
		idleTo(start, 1999);
		assertEquals("نسخه ۱", button.getText().toString());
		// Just before the two-second mark nothing has started and the screen is still open.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		idleTo(start, 2000);
		final Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backWithinTheTwoSecondsOpensNothing() {
		final ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
		final splash splash = controller.get();
		splash.onBackPressed();
		// Destroying the screen after back and then idling three seconds, past the deadline, shows
		// that no delayed start fires afterwards.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
