package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
		
	final DC01954 activity;

	private final Dialog dialog;
	
	DeleteClickListener(DC01954 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		
		// deletes the shown image file, shows a toast when it was deleted
		// and finishes the activity
		dialog.dismiss();
		
		// Deletes the shared static path; a failed delete shows no message but the activity still
		// finishes.
		File file = new File(DC01954.imagePath);
		boolean deleted = file.delete();
		
		if(deleted) {
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT)
	    	.show();
		}
		activity.finish();
		
	}
}
