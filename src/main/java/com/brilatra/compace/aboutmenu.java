/*
 * About screen with four buttons: one opens the contact form activity, two open social profile
 * pages through view intents, and one closes the screen. Each listener is an inner class that
 * reaches the activity through its captured outer reference.
 */
package com.brilatra.compace;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class aboutmenu extends Activity  {
	
	class BackClickListener implements View.OnClickListener {
		private final aboutmenu aboutMenu = aboutmenu.this;
		
		/**
		 * Finishing pops this screen and shows the activity beneath it in the back stack.
		 */
		public void onClick(final View v) {
			aboutMenu.finish();
		}
	}
	
	class EmailClickListener implements View.OnClickListener {
		private final aboutmenu aboutMenu = aboutmenu.this;
		
		public void onClick(View v) {
			aboutMenu.startActivity(new Intent(aboutMenu, emails.class));
		}
	}
	
	class InstagramClickListener implements View.OnClickListener {
		private final aboutmenu aboutMenu = aboutmenu.this;
		
		public void onClick(final View v) {
			// The system resolves this view intent to an app that handles the link, usually a
			// browser.
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://i.instagram.com/example_user"));
			aboutMenu.startActivity(browserIntent);
		}
	}
	
	class TelegramClickListener implements View.OnClickListener {
		private final aboutmenu aboutMenu = aboutmenu.this;
		
		public void onClick(final View v) {
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/example_channel"));
			aboutMenu.startActivity(browserIntent);
		}
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// The platform requires window features to be requested before setContentView, so this
		// call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.aboutmenu);
		Button email = findViewById(R.id.email);
		email.setOnClickListener(new EmailClickListener());
		Button back = findViewById(R.id.back);
		back.setOnClickListener(new BackClickListener());
		Button insta = findViewById(R.id.insta);
		insta.setOnClickListener(new InstagramClickListener());
		Button tele = findViewById(R.id.tele);
		tele.setOnClickListener(new TelegramClickListener());
		
	}
}
