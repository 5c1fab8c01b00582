package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.widget.ImageView;

import com.sylatra.photo.maker.b.ResultCallback;
import com.sylatra.photo.maker.filter.FilterCache;

/** SKELETON (issue 4). */
public class ImageEditorActivity extends Activity implements ResultCallback {
	public static String imagePath;
	FilterCache previewFilter;
	ImageView resultView;

	public void onResult(String path) {
	}
}
