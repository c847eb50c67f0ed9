/*
 * The app's start in its host: launches the launcher activity, splash, under Robolectric, lets its
 * two seconds pass, starts the compass screen it hands on to, gives that screen one reading from
 * an orientation sensor, and prints what each screen shows. Run with `mvn -q test -Dtest=Start`.
 */
package com.brilatra.compace;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		final splash splash = Robolectric.buildActivity(splash.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		System.out.println(((TextView) splash.findViewById(R.id.spl)).getText());

		final ShadowSensorManager sensors = shadowOf((SensorManager) splash.getSystemService(Context.SENSOR_SERVICE));
		final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		sensors.addSensor(orientation);
		final MainActivity compass = Robolectric
				.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		sensors.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(orientation, new float[] { 0f, 0f, 0f }).build());
		System.out.println(((TextView) compass.findViewById(R.id.tvHeading)).getText());
	}
}
