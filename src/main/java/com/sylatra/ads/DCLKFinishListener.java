/*
 * Click handler for DCLK's only button; it finishes the activity.
 */
package com.sylatra.ads;

import android.view.View;

class DCLKFinishListener implements android.view.View.OnClickListener {
	final DCLK activity;

	DCLKFinishListener(DCLK activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
