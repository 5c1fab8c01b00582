package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylatra.photo.maker.d.ImageUtils;

import java.util.Arrays;

/**
 * The collage editor: a template ("frame", of a "type" by photo count) filled with photos through
 * its "+" marks, the options of a tapped photo, the other templates of the type, and saving.
 */
public class CollageEditorActivity extends Activity implements OnEffectSelectedListener, OnSizeChangedListener,
		OnPathReadyListener {
	static final int PICK_PHOTO = 100;

	EditorView collageView;
	Sticker selectedSticker;
	ProgressDialogHelper progressDialog;
	Bitmap currentBitmap;
	String savedPath;
	boolean saveSucceeded;
	int frame;
	// the region whose "+" was tapped last
	int pickRegion;
	InterstitialAd interstitialAd;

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
		frame = getIntent().getIntExtra("frame", 0);
		collageView = (EditorView) findViewById(R.id.collageView);
		collageView.sizeListener = this;
		collageView.pathListener = this;
		ThumbnailPanel.populate(this, (LinearLayout) findViewById(R.id.frameStrip), this, getIntent().getIntExtra("type", 0));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new TextEditorAdListener(this));
		loadInterstitial();

		setupDecorations();
	}

	public void onSizeChanged(int newWidth, int newHeight) {
		onEffectSelected(frame);
	}

	/**
	 * A tap on a "+" picks a photo for its region; a tap on a photo selects it and offers its
	 * options.
	 */
	public void onPathReady(Object sender, PointSeries pointSeries, int collageImageIndex) {
		if (sender instanceof Sticker) {
			selectedSticker = (Sticker) sender;
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dc10);
			dialog.findViewById(R.id.editButton).setOnClickListener(new OpenEditorClickListener(this, dialog, selectedSticker));
			dialog.findViewById(R.id.replaceButton).setOnClickListener(new LaunchActivityClickListener(this, dialog));
			dialog.findViewById(R.id.flipButton).setOnClickListener(new SaveImageClickListener(this, dialog, selectedSticker));
			dialog.findViewById(R.id.removeButton).setOnClickListener(new RemoveItemClickListener(this, selectedSticker, dialog));
			dialog.findViewById(R.id.closeButton).setOnClickListener(new DismissDialogListener(this, dialog));
			dialog.show();
		} else {
			pickRegion = collageImageIndex;
			startActivityForResult(new Intent(this, SelectImageActivity.class), PICK_PHOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		String path = data.getStringExtra("path");
		if (requestCode == PICK_PHOTO) {
			new LoadFrameTask(this).execute(new String[] { path });
		} else if (requestCode == 101) {
			new ProcessPictureTask(this, path).execute(new String[] { path });
		} else if (requestCode == 105) {
			new LoadPictureInFrameTask(this, path).execute(new String[] { path });
		}
	}

	// the Save button (android:onClick in dc03)
	public void saveCollage(View view) {
		new SavePhotoTask(this, this, collageView.getBitmap()).execute();
	}

	Point getScreenPixels() {
		Point point = new Point();
		getWindowManager().getDefaultDisplay().getSize(point);
		return point;
	}

	/** Aaadis mirrors left to right, Ubhais top to bottom. */
	static Bitmap flipBitmap(Bitmap bitmap, PhotoMode mode) {
		Matrix matrix = new Matrix();
		if (mode == PhotoMode.Aaadis) {
			matrix.preScale(-1, 1);
		} else {
			matrix.preScale(1, -1);
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}

	void placeImageInRegion(String path, Path clipPath, Sticker sticker) {
		collageView.photos[Arrays.asList(collageView.photos).indexOf(sticker)] = loadPhoto(path, clipPath);
	}

	void addPathImage(String path) {
		collageView.photos[pickRegion] = loadPhoto(path, collageView.regions[pickRegion]);
	}

	// the photo at path, tagged with it, scaled to cover its region and centered on it
	Sticker loadPhoto(String path, Path clipPath) {
		RectF rect = new RectF();
		clipPath.computeBounds(rect, true);
		Bitmap bitmap = ImageUtils.decodeSampledBitmap(this, (int) rect.width(), (int) rect.height(), true, null, path);
		float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		Sticker photo = new Sticker(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true), getResources());
		photo.setTag(path);
		photo.centerOnPath(getResources(), rect, clipPath);
		return photo;
	}

	void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/** Rebuilds the collage on another frame, the placed photos moving into its regions in order. */
	public void onEffectSelected(int effectIndex) {
		frame = effectIndex;
		Sticker[] placed = collageView.photos;
		collageView.setFrame(CollageApp.getLayoutShapes(frame), ((CollageApp) getApplication()).getLayoutAnchors(frame));
		for (pickRegion = 0; pickRegion < placed.length; pickRegion++) {
			if (placed[pickRegion] != null) {
				addPathImage(placed[pickRegion].getTag());
			}
		}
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
