/*
 * Contact form: on send it reads the subject and body fields and passes them, with a fixed mailto
 * address, to an ACTION_SENDTO intent so an installed mail app composes the message, or says in a
 * toast that it was not sent; the exit button closes the screen.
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
import android.widget.EditText;
import android.widget.Toast;

public class emails extends Activity {

	Button emailButton;

	Button exitButton;
	
class SendClickListener implements View.OnClickListener {
		private final emails emailsActivity = emails.this;
		
		public void onClick(final View v) {
			// Any exception from the lookups or from starting the intent, such as no app handling
			// mailto links, is caught and shown in a toast, and the form stays as it was.
			try {
			final EditText bodyField = emailsActivity.findViewById(R.id.txt_matn);
			final EditText subjectField = emailsActivity.findViewById(R.id.txt_subject);
			final String text = bodyField.getText().toString();
			final String subject = subjectField.getText().toString();
			 Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
	         emailIntent.setType("text/plain");
	         emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
	         emailIntent.putExtra(Intent.EXTRA_TEXT,text);
	         Uri data = Uri.parse("mailto:contact@mail.example");
	         // The mailto URI supplies the recipient; subject and body travel as extras, and an
	         // empty field is passed as an empty string.
	         emailIntent.setData(data);
	         emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        emailsActivity.startActivity(emailIntent);
			} catch (final Exception e) {
				Toast.makeText(emailsActivity, "ارسال نشد", Toast.LENGTH_SHORT).show();
			}
		}
	}

class ExitClickListener implements View.OnClickListener {
	private final emails emailsActivity = emails.this;
	
	public void onClick(final View v) {
		emailsActivity.finish();
	}
}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.emails);

		 emailButton = findViewById(R.id.btn_email);   
	     
			 exitButton = findViewById(R.id.btn_exit);	   
			/*
			 * Attach click listeners to control buttons 
			 */
			
			Button send = findViewById(R.id.btn_email);
	        send.setOnClickListener(new SendClickListener());
	        Button back = findViewById(R.id.btn_exit);
	        back.setOnClickListener(new ExitClickListener());
	}
}
