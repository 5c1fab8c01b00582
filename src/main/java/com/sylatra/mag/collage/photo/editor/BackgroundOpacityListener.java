/*
 * Changes the alpha of the text field's background as the seek bar moves, keeping the red, green
 * and blue of the activity's textBackgroundColor.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity activity;

	BackgroundOpacityListener(CollageEditorActivity collageEditorActivity) {
		this.activity = collageEditorActivity;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The progress value becomes the alpha channel, so 128 over a textBackgroundColor of
		// 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
		activity.fontEditText.setBackgroundColor(android.graphics.Color.argb(progress, android.graphics.Color
				.red(activity.textBackgroundColor), android.graphics.Color.green(activity.textBackgroundColor),
				android.graphics.Color.blue(activity.textBackgroundColor)));
	}
}
