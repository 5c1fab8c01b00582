/*
 * Click handler for DCEX's no button; it launches MainMenuActivity in a fresh task and then
 * finishes DCEX.
 */
package com.sylatra.ads;

import android.content.Intent;
import android.view.View;

import com.sylatra.mag.collage.photo.editor.MainMenuActivity;

class DCEXRestartListener implements android.view.View.OnClickListener {
	final DCEX activity;

	DCEXRestartListener(DCEX activity) {
		this.activity = activity;
	}

	public void onClick(View view) {

		Intent appStart = new Intent(activity.getApplicationContext(),
				MainMenuActivity.class);
		// NEW_TASK together with CLEAR_TASK empties the existing task, so the menu starts as its
		// only activity.
		appStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(appStart);
		activity.finish();
	}
}
