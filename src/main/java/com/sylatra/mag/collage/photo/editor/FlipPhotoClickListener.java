/*
 * Starts the flip chain for a collage cell. It decodes the cell's image file at screen size, flips
 * it, and hands the result to SaveBitmapTask, which writes the file and then runs FlipPhotoTask.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.sylatra.photo.maker.d.ImageUtils;

class FlipPhotoClickListener implements View.OnClickListener {
	private final Object item;
	private final Dialog dialog;
	final CollageEditorActivity activity;

	FlipPhotoClickListener(CollageEditorActivity activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Point point = activity.getScreenPixels();
		// The Sticker's tag holds the image path, and decoding is sampled to the screen's pixel
		// size.
		activity.currentBitmap = ImageUtils.decodeSampledBitmap(activity, point.x, point.y, true, null, ((Sticker) item).getTag().toString());
		try {

			// When decoding returns null, nothing is started and no dialog appears.
			if (activity.currentBitmap != null) {
				SaveBitmapTask saveBitmapTask = new SaveBitmapTask(activity, CollageEditorActivity.flipBitmap(activity.currentBitmap, PhotoMode.Aaadis));
				saveBitmapTask.execute(new String[] { activity.savedPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
