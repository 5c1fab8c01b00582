/*
 * Click handler for DCEX's yes button; it finishes the activity.
 */
package com.sylatra.ads;

import android.view.View;

class DCEXFinishListener implements android.view.View.OnClickListener {
	final DCEX activity;

	DCEXFinishListener(DCEX activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
