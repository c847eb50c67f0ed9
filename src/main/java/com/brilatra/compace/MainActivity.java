/*
 * Shows a compass: while the activity is in the foreground it receives orientation readings,
 * prints the rounded heading and rotates the compass image from its last angle to the negated
 * heading, with currentDegree carrying one animation's end angle into the next. It also hooks
 * toasts to banner ad events, requires two back presses within two seconds to leave, and turns
 * menu choices into store links or the about and contact screens.
 */
package com.brilatra.compace;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.adad.client.AdListener;
import ir.adad.client.AdView;
import ir.adad.client.Adad;

import org.json.JSONObject;

public class MainActivity extends Activity implements SensorEventListener {

	/**
	 * Always the negated last rounded heading, or 0 before any reading arrives.
	 */
	private float currentDegree = 0f;
	TextView tvHeading;
	private SensorManager mSensorManager;
	private ImageView image;
	private AdListener mAdListener = new AdListenerImpl();
	/**
	 * Armed by the first back press and cleared two seconds later by ResetBackPressRunnable.
	 */
	private boolean doubleBackToExitPressedOnce = false;
	
	class ResetBackPressRunnable implements Runnable {
		private final MainActivity activity = MainActivity.this;
		
		public void run() {
			activity.doubleBackToExitPressedOnce = false;
		}
	}

	/**
	 * Initialises the ad library before the layout holding the banner is inflated, then caches the
	 * views and sensor manager that the sensor callback needs; the listener itself is registered
	 * in onResume.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		Adad.initialize(this.getApplicationContext());
		setContentView(R.layout.activity_main);
		final AdView adMediatorView = findViewById(R.id.banner_ad_view);
		adMediatorView.setAdListener(mAdListener);

		// our compass image
		image = findViewById(R.id.main_iv);

		// TextView that will tell the user what degree is he heading
		tvHeading = findViewById(R.id.tvHeading);

		// initialize your android device sensor capabilities
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

	}

	/**
	 * Pairs with the unregistration in onPause so readings arrive only while the activity is
	 * visible.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// for the system's orientation sensor registered listeners
		mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// to stop the listener
		mSensorManager.unregisterListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu, this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		return true;
	}

	@Override
	public void onSensorChanged(final SensorEvent event) {
		// For an orientation event values[0] is the azimuth in degrees; rounding turns 87.6 into
		// 88.0, which is used both for the text and for the rotation.
		final float degree = Math.round(event.values[0]);
		tvHeading.setText("جهت: " + Float.toString(degree) + " درجه");

		// create a rotation animation (reverse turn degree degrees)
		final RotateAnimation ra = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		// how long the animation will take place
		ra.setDuration(210);

		// keep the end state after the animation finishes
		ra.setFillAfter(true);

		// Start the animation
		image.startAnimation(ra);
		// Saved so the next animation starts where this one ended: a reading of 88 stores -88, and
		// a following 90 animates from -88 to -90.
		currentDegree = -degree;

	}

	@Override
	public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
	}


	/**
	 * A first press only arms the flag and shows a hint; a second press inside the 2000 ms window
	 * reaches the default handling, which closes the activity.
	 */
	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
		} else {
			doubleBackToExitPressedOnce = true;
			
			final Context context = this;
			final CharSequence text = "برای خروج دوبار دکمه برگشت را بزنید.";
			final int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			new Handler().postDelayed(new ResetBackPressRunnable(), 2000);
		}
	}

	class FinishClickListener implements DialogInterface.OnClickListener {
		private final MainActivity activity = MainActivity.this;

		public void onClick(final DialogInterface dialog, final int which) {
			activity.finish();
		}
	}

	/**
	 * Shows a short toast when a banner loads, fails to load or gets a removal request.
	 */
	class AdListenerImpl implements AdListener {
		private final MainActivity activity = MainActivity.this;

		public void onAdLoaded() {
			Toast.makeText(activity.getApplicationContext(), "Banner Ad loaded", Toast.LENGTH_SHORT).show();
		}

		public void onAdFailedToLoad() {
			Toast.makeText(activity.getApplicationContext(), "Banner ad failed to load", Toast.LENGTH_SHORT).show();
		}

		public void onRemoveAdsRequested() {
			Toast.makeText(activity.getApplicationContext(), "User requested to remove Banner ads from app",
					Toast.LENGTH_SHORT).show();
		}

		public void onMessageReceive(final JSONObject message) {
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Each branch opens a store page through a view intent or starts one of the app's
		// activities, then toasts the item's label.
		switch (item.getItemId()) {
		case R.id.emtiaz:
			Uri u = Uri.parse("http://cafebazaar.ir/app/?id=com.kelasezaban2&ref=share"); 
			Intent goToMarket = new Intent(Intent.ACTION_VIEW,u);
			startActivity(goToMarket);
			Toast.makeText(getBaseContext(), "امتیاز", Toast.LENGTH_SHORT).show();
			break;
		case R.id.sayer:
			String developerUrl = "https://cafebazaar.ir/developer/exampledev/?l=fa";
			Uri developerUri = Uri.parse(developerUrl); 
			Intent goToDeveloperPage = new Intent(Intent.ACTION_VIEW,developerUri);
			startActivity(goToDeveloperPage);
			Toast.makeText(getBaseContext(), "محصولات", Toast.LENGTH_SHORT).show();
			break;
		case R.id.darbare:
			Intent i = new Intent(this, aboutmenu.class);
			startActivity(i);
			Toast.makeText(getBaseContext(), "درباره", Toast.LENGTH_SHORT).show();
			break;
		case R.id.contactus:
			Intent ii = new Intent(this, emails.class);
			startActivity(ii);
			Toast.makeText(getBaseContext(), "ارتباط با من", Toast.LENGTH_SHORT).show();
			break;
		}
		// Returns false for every item, handled or not.
		return false;
	}
}
