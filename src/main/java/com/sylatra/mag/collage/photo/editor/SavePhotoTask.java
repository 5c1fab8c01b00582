/*
 * Saves the finished collage on a worker thread behind a LoadingDialog. The background step trims
 * transparent margins with cropToContent, stores the file name in CollageApp.selectedPath and
 * calls ImageSaver.saveImage. onSaved then closes the dialog and either opens ShareActivity or
 * shows a failure toast. The saved flag is the only result passed from the background step to
 * onSaved.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sylatra.photo.maker.d.LoadingDialog;
import com.sylatra.photo.maker.filter.ImageSaver;

import java.util.Calendar;

/**
 * Crops the collage to its visible pixels, saves it, then opens ShareActivity on success.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
	private Context context;
	final CollageEditorActivity activity;

	public SavePhotoTask(CollageEditorActivity activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height come from the bitmap as passed in, before any cropping, and these are
		// the values later given to saveImage.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(context);
		progress.setMessage("Saving Photo...");
		progress.showDialog();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	protected Void saveInBackground(Void... params) {
		// A bitmap with zero width or height skips the save, leaving saved false, so the failure
		// toast is shown.
		if (this.width != 0 && this.height != 0) {
			bitmap = cropToContent(bitmap);
			// The name is the app name, an underscore and the current time in milliseconds, kept
			// in the static CollageApp.selectedPath for use elsewhere.
			CollageApp.selectedPath = this.context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			this.saved = ImageSaver.saveImage(bitmap, this.width, this.height, CollageApp.selectedPath);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaved(result);

	}

	protected void onSaved(Void result) {
		if (progress != null) {
			progress.dismissDialog();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.tabIndex=2;
            Intent i = new Intent(context, ShareActivity.class);
			context.startActivity(i);
			activity.showInterstitial();
		} else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		super.onPostExecute(result);

	}

	private int width, height;
	private Bitmap bitmap;
	private LoadingDialog progress;
	private boolean saved;

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap cropToContent(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The box starts empty: top and left sit at the far edge and bottom and right at zero, so
		// the first content pixel sets all four.
		int top = height, bottom = 0, left = width, right = 0;
		// Every pixel is read with getPixel, so the cost grows with width times height.
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Color.TRANSPARENT is 0, so only pixels whose whole ARGB value is zero count as
				// empty; a pixel with alpha 0 but any colour bits still counts as content.
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					if (top > y) {
						top = y;
					}
					if (bottom < y) {
						bottom = y;
					}
					if (left > x) {
						left = x;
					}
					if (right < x) {
						right = x;
					}
				}
			}
		}
		// right and bottom are inclusive: for content in columns 10 to 19 the width is 10.
		width = right - left + 1;
		// For a 100 by 100 bitmap with no content, bottom stays 0 and top stays 100, so height is
		// 0 - 100 + 1 = -99.
		height = bottom - top + 1;

		// A fully transparent bitmap is returned uncropped.
		if (width > 0 && height > 0)
			bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
		return bitmap;
	}

}
