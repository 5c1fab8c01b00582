package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

/** SKELETON (issues 7 and 8). */
public class CollageEditorActivity extends Activity implements OnEffectSelectedListener {
	EditorView collageView;
	Sticker selectedSticker;
	ProgressDialogHelper progressDialog;
	Bitmap currentBitmap;
	String savedPath;
	boolean saveSucceeded;

	// The text tool, stickers, background and drawing (issue 8).
	Dialog textDialog;
	EditText fontEditText;
	View keyboardButton, fontsButton, colorsButton, bgColorsButton, okButton;
	ImageView alignButton;
	int alignMode = 1;
	GridView fontGrid, colorGrid, bgColorGrid;
	View bgColorPanel;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	SwatchAdapter swatchAdapter;
	ImageAdapter stickerAdapter;
	String[] fontPaths;
	int textBackgroundColor;
	int brushSize;
	boolean textColorMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc03);

		setupDecorations();
	}

	Point getScreenPixels() {
		return null;
	}

	static Bitmap flipBitmap(Bitmap bitmap, PhotoMode mode) {
		return null;
	}

	void placeImageInRegion(String path, Path clipPath, Sticker sticker) {
	}

	void addPathImage(String path) {
	}

	void showInterstitial() {
	}

	void loadInterstitial() {
	}

	public void onEffectSelected(int effectIndex) {
	}

	public void onEffectApplied(int effectIndex) {
	}

	public void onEffectStarted(int effectIndex) {
	}

	public void onEffectCancelled(int effectIndex) {
	}




	// ===== Decorations: stickers, text, background, drawing (issue 8) =====

	void setupDecorations() {
	}

	static void hideKeyboardFrom(Context context, View view) {
	}

	static Bitmap captureView(View view) {
		return null;
	}

	void hideKeyboard() {
	}

	Bitmap createTiledTexture(int drawableId) {
		return null;
	}

	Bitmap createSolidColorLayer(int color) {
		return null;
	}

	public void onEffectDataChanged(Object data) {
	}

	public void onColorSelected(int color) {
	}

	public void onSwatchSelected(int color) {
	}

	public void onDrawableSelected(int drawableId) {
	}

	public void onImageSelected(int drawableId) {
	}
}
