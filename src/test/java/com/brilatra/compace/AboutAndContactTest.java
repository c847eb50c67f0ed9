/*
 * Drives the about screen and the mail form under Robolectric by clicking their views and checking
 * the intents they start and whether they finish. The click helper performs a click, then takes
 * the next intent the activity's shadow recorded, so each call uses up one started intent in
 * order. The tests cover the links, the mail intent's subject, body and flags, empty fields, and a
 * device where no app can take the mail intent.
 */
package com.brilatra.compace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndContactTest {

	/**
	 * Returns null when the click started nothing, so callers that go on to getComponent or
	 * getAction depend on the click starting something.
	 */
	private static Intent click(final Activity activity, final int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void aboutOpensTheFormAndLinksAndBackFinishes() {
		final aboutmenu about = Robolectric.buildActivity(aboutmenu.class).setup().get();
		assertEquals(emails.class.getName(), click(about, R.id.email).getComponent().getClassName());
		final Intent insta = click(about, R.id.insta);
		assertEquals(Intent.ACTION_VIEW, insta.getAction());
		assertEquals(Uri.parse("http://i.instagram.com/example_user"), insta.getData());
		final Intent tele = click(about, R.id.tele);
		assertEquals(Intent.ACTION_VIEW, tele.getAction());
		assertEquals(Uri.parse("http://telegram.me/example_channel"), tele.getData());
		assertFalse(about.isFinishing());
		// Back starts no intent, so only the finishing state is checked.
		click(about, R.id.back);
		assertTrue(about.isFinishing());
	}

	@Test
	public void sendMailsTheTypedSubjectAndBodyAndExitFinishes() {
		final emails form = Robolectric.buildActivity(emails.class).setup().get();
		((EditText) form.findViewById(R.id.txt_subject)).setText("سلام");
		((EditText) form.findViewById(R.id.txt_matn)).setText("متن پیام");
		final Intent mail = click(form, R.id.btn_email);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:contact@mail.example"), mail.getData());
		assertEquals("سلام", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("متن پیام", mail.getStringExtra(Intent.EXTRA_TEXT));
		// Masking tests the new-task bit alone, so other flags may also be set.
		assertTrue((mail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		click(form, R.id.btn_exit);
		assertTrue(form.isFinishing());
	}

	@Test
	public void emptyFieldsAreSentAsEmptyStrings() {
		// Nothing is typed here, so the test pins that the extras are empty strings rather than
		// absent, since getStringExtra returns null for a missing extra.
		final emails form = Robolectric.buildActivity(emails.class).setup().get();
		final Intent mail = click(form, R.id.btn_email);
		assertEquals("", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sendWithNoMailAppSaysSoAndTheFormStays() {
		final emails form = Robolectric.buildActivity(emails.class).setup().get();
		// With activity checking on, startActivity throws when no installed activity resolves the
		// intent, which stands for a device without a mail app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		((EditText) form.findViewById(R.id.txt_subject)).setText("سلام");
		// The failed start records nothing, so the helper returns null, while the toast and the
		// kept subject show the form handled the failure and stayed open.
		assertNull(click(form, R.id.btn_email));
		assertEquals("ارسال نشد", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		assertEquals("سلام", ((EditText) form.findViewById(R.id.txt_subject)).getText().toString());
	}
}
