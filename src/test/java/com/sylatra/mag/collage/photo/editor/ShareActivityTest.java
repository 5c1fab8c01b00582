/*
 * Checks ShareActivity's buttons after a save. openAfterASave sets the static sourceType and
 * selectedPath and builds the activity; each test then clicks a button and inspects the intent it
 * started. Every share must be an ACTION_SEND that carries the saved PNG's file Uri under
 * EXTRA_STREAM plus a fixed text. The app buttons also name a package, share-all wraps the send in
 * a chooser, and a missing app leads to a toast.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	private ShareActivity activity;
	/**
	 * The activity is expected to rebuild this file Uri from selectedPath: the dcim/Photo folder
	 * under external storage, plus the name and .PNG.
	 */
	private Uri saved;

	@Before
	public void openAfterASave() {
		// what SavePhotoTask leaves behind before it opens the share screen
		AppConfig.sourceType = 0;
		// Only the bare name is stored here; the test expects the activity to derive the full path
		// from it.
		CollageApp.selectedPath = "Photo Collage_1700000000000";
		saved = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				"dcim/Photo/Photo Collage_1700000000000.PNG"));
		activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
	}

	private Intent click(int button) {
		activity.findViewById(button).performClick();
		// Returns null when the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertSharesTheImage(Intent share) {
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Edited By Photo Collage\nhttps://play.google.com/store/apps/details?id="
				+ "com.sylatra.mag.collage.photo.editor", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void eachAppButtonSendsTheSavedImageAndTextToItsApp() {
		int[] buttons = {R.id.whatsapp, R.id.insta, R.id.fb};
		// Paired by index with buttons: each button's intent must name the package at the same
		// position.
		String[] apps = {"com.whatsapp", "com.instagram.android", "com.facebook.katana"};
		for (int i = 0; i < buttons.length; i++) {
			Intent share = click(buttons[i]);
			assertSharesTheImage(share);
			assertEquals(apps[i], share.getPackage());
		}
	}

	@Test
	public void shareAllOffersTheSavedImageToAnyApp() {
		Intent chooser = click(R.id.shareall);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertSharesTheImage(share);
		// The inner intent has no package, so the chooser can offer every app that accepts it.
		assertNull(share.getPackage());
	}

	@Test
	public void aMissingAppIsToldAndNothingStarts() {
		// With checkActivities on, starting an intent that no registered activity handles throws,
		// so the screen must catch that, show the toast and start nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(R.id.whatsapp));
		assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast());
	}
}
