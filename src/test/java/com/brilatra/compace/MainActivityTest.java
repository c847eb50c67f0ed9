/*
 * Tests the compass screen with an orientation sensor registered before the activity is built. The
 * read helper pushes one event with a given azimuth to every registered listener, and rotation
 * reads back the animation last set on the needle image. The tests cover the heading text and
 * needle turn, dropping and restoring the listener on pause and resume, the banner toasts, the
 * double-back exit and the options menu.
 */
package com.brilatra.compace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import ir.adad.client.AdListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ShadowSensorManager sensors;
	private Sensor orientation;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * The sensor is added before setup so the activity can find and register for it as it starts;
	 * events sent later reach only registered listeners.
	 */
	@Before
	public void openCompass() {
		final Context context = RuntimeEnvironment.getApplication();
		sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
		orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		sensors.addSensor(orientation);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Only the first value, the azimuth, varies; the other two stay zero.
	 */
	private void read(final float azimuth) {
		sensors.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(orientation, new float[] { azimuth, 0f, 0f }).build());
	}

	private RotateAnimation rotation() {
		// The needle holds only its latest animation, so each call reflects the most recent
		// reading.
		return (RotateAnimation) activity.findViewById(R.id.main_iv).getAnimation();
	}

	@Test
	public void showsTheRoundedHeadingAndTurnsTheNeedleFromItsLastAngle() {
		// Worked case: 87.6 rounds to 88 and shows as 88.0, and the needle turns to the negative
		// of that angle, starting from 0 on this first reading.
		read(87.6f);
		assertEquals("جهت: 88.0 درجه", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
		RotateAnimation ra = rotation();
		assertEquals(210, ra.getDuration());
		assertTrue(ra.getFillAfter());
		// RotateAnimation keeps its start and end angles in private fields without getters, so
		// they are read by reflection.
		assertEquals(0f, (float) ReflectionHelpers.getField(ra, "mFromDegrees"), 0f);
		assertEquals(-88f, (float) ReflectionHelpers.getField(ra, "mToDegrees"), 0f);

		// The second animation starts at -88, where the first one ended, and ends at -90, so the
		// screen carries the last target angle from one reading to the next.
		read(90f);
		ra = rotation();
		assertEquals(-88f, (float) ReflectionHelpers.getField(ra, "mFromDegrees"), 0f);
		assertEquals(-90f, (float) ReflectionHelpers.getField(ra, "mToDegrees"), 0f);
	}

	@Test
	public void readingsStopWhilePausedAndComeBackOnResume() {
		controller.pause();
		// Checking with no sensor argument asserts that the activity has no registration left at
		// all.
		assertFalse(sensors.hasListener(activity));
		read(45f);
		// The heading stays empty because the reading sent while paused reached no listener.
		assertEquals("", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());

		controller.resume();
		assertTrue(sensors.hasListener(activity, orientation));
		read(45f);
		assertEquals("جهت: 45.0 درجه", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
	}

	@Test
	public void bannerEventsShowToasts() {
		// This toast is already shown after setup, because the banner view reports a failed load
		// as soon as it is attached to a window.
		assertTrue(ShadowToast.showedToast("Banner ad failed to load"));
		// The activity's listener is taken from its private field and called directly to fire the
		// remaining banner events.
		final AdListener listener = ReflectionHelpers.getField(activity, "mAdListener");
		listener.onAdLoaded();
		assertEquals("Banner Ad loaded", ShadowToast.getTextOfLatestToast());
		listener.onRemoveAdsRequested();
		assertEquals("User requested to remove Banner ads from app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		activity.onBackPressed();
		assertEquals("برای خروج دوبار دکمه برگشت را بزنید.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The second press inside the window finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterTwoSecondsShowsTheHintAgain() {
		activity.onBackPressed();
		// Idling the main looper 2000 ms closes the window, so the next press counts as a first
		// press again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		final int toasts = ShadowToast.shownToastCount();
		activity.onBackPressed();
		// Exactly one new toast, the hint, and no finish.
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuOpensLinksAndScreensWithToasts() {
		final Menu menu = new RoboMenu(activity);
		// The menu must inflate exactly four items.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(4, menu.size());

		// Each handler returns false yet still starts its intent and shows a toast; the test pins
		// all three effects.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.emtiaz)));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://cafebazaar.ir/app/?id=com.kelasezaban2&ref=share"), started.getData());
		assertEquals("امتیاز", ShadowToast.getTextOfLatestToast());

		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.sayer)));
		started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://cafebazaar.ir/developer/exampledev/?l=fa"), started.getData());
		assertEquals("محصولات", ShadowToast.getTextOfLatestToast());

		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.darbare)));
		// These two items open screens of the app by explicit class rather than by a view link.
		assertEquals(aboutmenu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("درباره", ShadowToast.getTextOfLatestToast());

		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.contactus)));
		assertEquals(emails.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("ارتباط با من", ShadowToast.getTextOfLatestToast());
		// A null here proves each selection started exactly one activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
