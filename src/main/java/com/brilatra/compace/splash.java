/*
 * Splash screen that sets a custom asset font on its text view, types a version string into it one
 * character at a time, and after two seconds opens MainActivity and finishes itself so back does
 * not return here. Typing starts one second after onStart, and every step shares the ctn counter
 * and the handler field, which also holds the launch; closing the screen cancels both.
 */
package com.brilatra.compace;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class splash extends Activity {

    private Handler handler=new Handler();
	String matn="نسخه ۱";
	TextView t;

	class StartMainRunnable implements Runnable {
		private final splash splashActivity = splash.this;

		public void run() {
			splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
			splashActivity.finish();
		}
	}
	
	class TypingThread extends Thread {
		private final splash splashActivity = splash.this;
		
		public void run() {
			super.run();
			splashActivity.typingRunnable.run();
		}
	}
	
	// reveals the version text one character at a time
	class TypingRunnable implements Runnable {
		private final splash splashActivity = splash.this;
		
		public void run() {
			// ctn runs from 0 up to the text length inclusive, so a three-character text is shown
			// as empty, then one, two and three characters before the next run stops; each step is
			// posted 6 ms later on the same handler.
			if(splashActivity.ctn<=splashActivity.matn.length()){
				splashActivity.t.setText(splashActivity.matn.subSequence(0,splashActivity.ctn));
				splashActivity.ctn++;
				splashActivity.handler.postDelayed(this,6);
			} else {
				splashActivity.handler.removeCallbacks(splashActivity.typingRunnable);
			}
		}
	}
	
	private Runnable typingRunnable = new TypingRunnable();
	
	int ctn=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		Button but=findViewById(R.id.spl);
		Typeface type =Typeface.createFromAsset(getAssets(), "font/BHoma.ttf");
		but.setTypeface(type);
		handler.postDelayed(new StartMainRunnable(), 2000);
		t=findViewById(R.id.spl);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		handler.postDelayed(new TypingThread(), 1000);
	}

	@Override
	protected void onDestroy() {
		// closing within the two seconds cancels the pending launch and typing
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
