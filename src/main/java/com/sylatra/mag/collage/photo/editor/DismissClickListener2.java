/*
 * Closes the dialog passed at construction when the view is clicked; the owner activity reference
 * is only stored.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
	final MainMenuActivity owner;
	private final Dialog dialog;

	DismissClickListener2(MainMenuActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
