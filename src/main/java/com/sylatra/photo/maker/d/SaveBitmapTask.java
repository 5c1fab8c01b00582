/*
 * Saves a bitmap as a PNG off the UI thread and reports the outcome to the launching activity.
 * onPreExecute shows a progress dialog. The background step crops fully transparent borders and
 * writes a temp file. onSaveFinished then dismisses the dialog and either passes the saved path to
 * the activity or shows a toast. The saved flag and savedPath are written in the background and
 * read afterwards on the UI thread.
 */
package com.sylatra.photo.maker.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.sylatra.mag.collage.photo.editor.ProgressDialogHelper;
import com.sylatra.mag.collage.photo.editor.AppConfig;
import com.sylatra.photo.maker.b.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	private ProgressDialogHelper progressDialog;
	private ResultCallback callback;

	private boolean saved;
	private String savedPath;
	private Activity activity;

	public SaveBitmapTask(Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
		// The activity must implement ResultCallback, or this cast throws at construction.
		this.callback = (ResultCallback) activity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialogHelper(activity);
		progressDialog.setMessage("Set Effect...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	protected Void saveInBackground(Void... params) {

		saved = saveBitmap();

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	@SuppressLint("ShowToast")
	protected void onSaveFinished(Void result) {

		if (progressDialog != null)
			progressDialog.dismiss();

		if (saved) {
			callback.onResult(savedPath);

		} else {
			// A failed save hands on no path: the file was not written.
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT)
					.show();

		}

		super.onPostExecute(result);
	}

	/**
	 * Writes to dcim/<AppConfig.folderName>/temp under external storage, naming the file temp_
	 * plus the current time in milliseconds. The bitmap is recycled afterwards whether or not the
	 * write succeeded. When no crop happened, that is the caller's own bitmap.
	 */
	public boolean saveBitmap() {

		bitmap = cropTransparent(bitmap);

		File folderFile = new File(
				Environment.getExternalStorageDirectory() + "/dcim/"
						+ AppConfig.folderName + "/temp");
		String name = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!folderFile.exists()) {
			folderFile.mkdirs();
		}

		String ext = ".png";
		File saveFile = new File(folderFile, name + ext);

		try {
			savedPath = saveFile.getAbsolutePath();

			FileOutputStream saveStream;

			saveStream = new FileOutputStream(saveFile);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, saveStream);
				saveStream.flush();
			} finally {
				saveStream.close();
			}
			saved = true;

		} catch (Exception e) {
			e.printStackTrace();
			saved = false;
		}

		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		return saved;

	}

	/**
	 * Finds the tightest box around every pixel whose value is not Color.TRANSPARENT; a pixel with
	 * zero alpha but a nonzero color still counts. For example, content only at x 10..19 and y
	 * 5..9 gives a 10 by 5 crop at (10, 5). A fully transparent image leaves bottom below top, so
	 * the source is returned uncropped.
	 */
	private Bitmap cropTransparent(Bitmap source) {
		int top = source.getHeight();
		int bottom = 0;
		int left = source.getWidth();
		int right = 0;

		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {

				int pixel = source.getPixel(x, y);

				if (!(pixel == Color.TRANSPARENT)) {

					if (top > y)
						top = y;

					if (bottom < y)
						bottom = y;

					if (left > x)
						left = x;

					if (right < x)
						right = x;
				}
			}
		}

		// right and bottom are inclusive.
		int cropHeight = bottom - top + 1;
		int cropWidth = right - left + 1;

		if (cropWidth > 0 && cropHeight > 0)
			source = Bitmap.createBitmap(source, left, top, cropWidth,
					cropHeight);
		return source;

	}

}
