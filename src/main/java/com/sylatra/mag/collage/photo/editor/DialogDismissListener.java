/*
 * Closes the given dialog on click, then notifies DC01954 through onDialogDismissed, so the dialog
 * is already gone when the activity reacts.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	
	final DC01954 activity;

	private final Dialog dialog;
	
	DialogDismissListener(DC01954 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
	
		dialog.dismiss();
		activity.onDialogDismissed();
		
	}
}
