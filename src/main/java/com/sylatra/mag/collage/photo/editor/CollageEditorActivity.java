package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylatra.photo.maker.d.ImageUtils;

import java.util.Arrays;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor: a template ("frame", of a "type" by photo count) filled with photos through
 * its "+" marks, the options of a tapped photo, the other templates of the type, and saving.
 */
public class CollageEditorActivity extends Activity implements OnEffectSelectedListener, OnSizeChangedListener,
		OnPathReadyListener {
	/**
	 * Request code of a region's photo pick. onActivityResult also handles 101 and 105, each with
	 * its own task.
	 */
	static final int PICK_PHOTO = 100;

	EditorView collageView;
	Sticker selectedSticker;
	ProgressDialogHelper progressDialog;
	Bitmap currentBitmap;
	String savedPath;
	boolean saveSucceeded;
	/**
	 * Index of the current template. onSizeChanged and onEffectSelected rebuild the collage from
	 * it.
	 */
	int frame;
	// the region whose "+" was tapped last
	int pickRegion;
	InterstitialAd interstitialAd;

	// The text tool, stickers, background and drawing.
	Dialog textDialog;
	EditText fontEditText;
	View keyboardButton, fontsButton, colorsButton, bgColorsButton, okButton;
	ImageView alignButton;
	/**
	 * Each new text dialog resets this to 1.
	 */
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
	boolean drawMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc03);
		// A missing extra means frame 0, and a missing "type" below means type 0.
		frame = getIntent().getIntExtra("frame", 0);
		collageView = (EditorView) findViewById(R.id.collageView);
		// The collage is built only once the view has a size. setFrame scales by getWidth and
		// getHeight, which are 0 before layout.
		collageView.sizeListener = this;
		collageView.pathListener = this;
		ThumbnailPanel.populate(this, (LinearLayout) findViewById(R.id.frameStrip), this, getIntent().getIntExtra("type", 0));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new CollageEditorAdListener(this));
		loadInterstitial();

		setupDecorations();
	}

	/**
	 * Every size change rebuilds the frame at the new size, reloading placed photos from their
	 * paths.
	 */
	public void onSizeChanged(int newWidth, int newHeight) {
		onEffectSelected(frame);
	}

	/**
	 * A tap on a "+" picks a photo for its region; a tap on a photo selects it and offers its
	 * options, on a sticker or text (index -1) only Remove and Close.
	 */
	public void onPathReady(Object sender, PointSeries pointSeries, int collageImageIndex) {
		// A touched photo, sticker or text arrives as a Sticker. Anything else, such as a "+"
		// mark, starts a photo pick.
		if (sender instanceof Sticker) {
			selectedSticker = (Sticker) sender;
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dc10);
			dialog.findViewById(R.id.editButton).setOnClickListener(new OpenEditorClickListener(this, dialog, selectedSticker));
			dialog.findViewById(R.id.replaceButton).setOnClickListener(new LaunchActivityClickListener(this, dialog));
			dialog.findViewById(R.id.flipButton).setOnClickListener(new FlipPhotoClickListener(this, dialog, selectedSticker));
			dialog.findViewById(R.id.removeButton).setOnClickListener(new RemoveItemClickListener(this, selectedSticker, dialog));
			dialog.findViewById(R.id.closeButton).setOnClickListener(new DismissDialogListener(this, dialog));
			for (int id : new int[] { R.id.editButton, R.id.replaceButton, R.id.flipButton }) {
				dialog.findViewById(id).setVisibility(collageImageIndex < 0 ? View.GONE : View.VISIBLE);
			}
			dialog.show();
		} else {
			// Kept because the picker's result carries only a path. addPathImage later fills this
			// region.
			pickRegion = collageImageIndex;
			startActivityForResult(new Intent(this, SelectImageActivity.class), PICK_PHOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick ends here, so data is read only for RESULT_OK.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Every request code returns its file under the "path" extra.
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
		// The bitmap is taken now, without the "+" marks.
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
		// Returns a new bitmap and leaves the input as it was.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}

	void placeImageInRegion(String path, Path clipPath, Sticker sticker) {
		// The sticker must be one of the placed photos. Otherwise indexOf gives -1 and the store
		// throws.
		collageView.photos[Arrays.asList(collageView.photos).indexOf(sticker)] = loadPhoto(path, clipPath);
	}

	void addPathImage(String path) {
		// pickRegion must index the current frame's regions.
		collageView.photos[pickRegion] = loadPhoto(path, collageView.regions[pickRegion]);
	}

	// the photo at path, tagged with it, scaled to cover its region and centered on it
	Sticker loadPhoto(String path, Path clipPath) {
		RectF rect = new RectF();
		clipPath.computeBounds(rect, true);
		Bitmap bitmap = ImageUtils.decodeSampledBitmap(this, (int) rect.width(), (int) rect.height(), true, null, path);
		// The larger ratio makes the photo cover the region. For example, a 400x300 region and a
		// 200x200 bitmap give max(2, 1.5) = 2, so the photo becomes 400x400 and overflows the
		// height by 100.
		float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		Sticker photo = new Sticker(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true), getResources());
		photo.setTag(path);
		photo.centerOnPath(getResources(), rect, clipPath);
		return photo;
	}

	void showInterstitial() {
		// Without a loaded ad nothing shows, and a load starts for the next time.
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
		// The old photos are kept, because setFrame replaces the array with an all-null one of the
		// new length.
		Sticker[] placed = collageView.photos;
		collageView.setFrame(CollageApp.getLayoutShapes(frame), ((CollageApp) getApplication()).getLayoutAnchors(frame));
		// pickRegion is the loop index because addPathImage places into pickRegion. A photo at
		// index i needs a region i in the new frame. The first call has no photos, so the loop
		// does not run.
		for (pickRegion = 0; pickRegion < placed.length; pickRegion++) {
			if (placed[pickRegion] != null) {
				// The tag is the file path loadPhoto set, so each photo is decoded again for its
				// new region.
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




	// ===== Decorations: stickers, text, background, drawing =====

	void setupDecorations() {
		fontPaths = new String[] { "fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf" };
		findViewById(R.id.toolButtonA).setOnClickListener(new ToolButtonAClickListener(this));
		findViewById(R.id.toolButtonB).setOnClickListener(new ToolButtonBClickListener(this));
		findViewById(R.id.toolButtonC).setOnClickListener(new ToolButtonCClickListener(this));
		findViewById(R.id.toolButtonD).setOnClickListener(new ToolButtonDClickListener(this));
		findViewById(R.id.toolButtonE).setOnClickListener(new ToolButtonEClickListener(this));
		findViewById(R.id.toolButtonF).setOnClickListener(new ToolButtonFClickListener(this));
		findViewById(R.id.toolButtonG).setOnClickListener(new ToolButtonGClickListener(this));
		findViewById(R.id.toolButtonH).setOnClickListener(new ToolButtonHClickListener(this));
		findViewById(R.id.toolButtonI).setOnClickListener(new ToolButtonIClickListener(this));
		findViewById(R.id.toolButtonJ).setOnClickListener(new ToolButtonJClickListener(this));
		findViewById(R.id.toolButtonK).setOnClickListener(new ToolButtonKClickListener(this));
		// One pixel size serves both the sticker thumbnails and the texture swatches.
		int swatchSize = getResources().getDimensionPixelSize(R.dimen.texture_view_size);
		stickerAdapter = new ImageAdapter(this, swatchSize, ToolType.stickerPack1, this);
		((GridView) findViewById(R.id.stickerGrid)).setAdapter(stickerAdapter);

		// Each swatch's id is its index in borderStyleIds, which TextureSwatchClickListener reads.
		LinearLayout textureStrip = (LinearLayout) findViewById(R.id.textureStrip);
		for (int i = 0; i < CollageApp.borderStyleIds.length; i++) {
			ImageView swatch = new ImageView(this);
			swatch.setId(i);
			swatch.setImageResource(CollageApp.borderStyleIds[i]);
			swatch.setScaleType(ImageView.ScaleType.CENTER_CROP);
			swatch.setOnClickListener(new TextureSwatchClickListener(this));
			textureStrip.addView(swatch, new LinearLayout.LayoutParams(swatchSize, swatchSize));
		}

		((SeekBar) findViewById(R.id.brushSeekBar)).setOnSeekBarChangeListener(new BrushSizeListener(this));
		// Turning drawing on asks for the stroke colour; touches on the collage then draw.
		findViewById(R.id.drawButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each tap toggles drawing, and turning it off keeps the strokes drawn so far.
				drawMode = !drawMode;
				collageView.setFreHandDrawMode(drawMode);
				if (drawMode) {
					// These preferences belong to this activity, so the remembered brush colour is
					// the editor's own.
					SharedPreferences preferences = getPreferences(MODE_PRIVATE);
					// the brush takes the remembered colour, which the picker shows and Cancel keeps
					int color = preferences.getInt("color_1", Color.RED);
					collageView.setDrawColor(color);
					new AmbilWarnaDialog(CollageEditorActivity.this, color, false,
							new DrawColorListener(CollageEditorActivity.this, preferences)).show();
				}
			}
		});
		findViewById(R.id.addTextButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showTextDialog();
			}
		});
	}

	/** Opens a new text dialog: each text starts empty, black, centred and without background. */
	void showTextDialog() {
		// Each tap builds a new dialog and new view references. The fields always point at the
		// last dialog opened.
		textDialog = new Dialog(this);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.dc13);
		fontEditText = (EditText) textDialog.findViewById(R.id.fontEditText);
		keyboardButton = textDialog.findViewById(R.id.keyboardButton);
		fontsButton = textDialog.findViewById(R.id.fontsButton);
		colorsButton = textDialog.findViewById(R.id.colorsButton);
		bgColorsButton = textDialog.findViewById(R.id.bgColorsButton);
		alignButton = (ImageView) textDialog.findViewById(R.id.alignButton);
		okButton = textDialog.findViewById(R.id.okButton);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontGrid);
		colorGrid = (GridView) textDialog.findViewById(R.id.colorGrid);
		bgColorGrid = (GridView) textDialog.findViewById(R.id.bgColorGrid);
		bgColorPanel = textDialog.findViewById(R.id.bgColorPanel);
		alignMode = 1;
		// Transparent has red, green and blue of 0, so moving the opacity bar before picking a
		// colour gives black at that alpha.
		textBackgroundColor = Color.TRANSPARENT;
		fontEditText.setOnFocusChangeListener(new FocusLostListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
		fontsButton.setOnClickListener(new FontTabClickListener(this));
		colorsButton.setOnClickListener(new ColorTabClickListener(this));
		bgColorsButton.setOnClickListener(new BgColorTabClickListener(this));
		alignButton.setOnClickListener(new AlignToggleClickListener(this));
		okButton.setOnClickListener(new ApplyTextClickListener(this));
		((SeekBar) textDialog.findViewById(R.id.bgOpacitySeekBar))
				.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
		textDialog.show();
	}

	static void hideKeyboardFrom(Context context, View view) {
		InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** Draws the view, as it is laid out now, into a new bitmap of its size. */
	static Bitmap captureView(View view) {
		// A view not yet laid out has width 0, and createBitmap throws for a zero size.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	void hideKeyboard() {
		hideKeyboardFrom(this, fontEditText);
	}

	/** The drawable repeated over a layer of the frame's size. */
	Bitmap createTiledTexture(int drawableId) {
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), drawableId),
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		// Sized from frameRect, so setFrame must have run. Before that frameRect is empty and
		// createBitmap throws. Fractional sizes are truncated.
		Bitmap texture = Bitmap.createBitmap((int) collageView.frameRect.width(), (int) collageView.frameRect.height(),
				Bitmap.Config.ARGB_8888);
		new Canvas(texture).drawPaint(paint);
		return texture;
	}

	/** A layer of the frame's size filled with the colour. */
	Bitmap createSolidColorLayer(int color) {
		Bitmap layer = Bitmap.createBitmap((int) collageView.frameRect.width(), (int) collageView.frameRect.height(),
				Bitmap.Config.ARGB_8888);
		layer.eraseColor(color);
		return layer;
	}

	/** A tap in the font grid: data is the font's path under assets. */
	public void onEffectDataChanged(Object data) {
		fontEditText.setTypeface(FontLoader.createTypeface(this, (String) data));
	}

	/** The colour grid: slot 0 is the palette, the others set the text colour. */
	public void onColorSelected(int color) {
		// Slot 0 is recognised by its value, so any other slot with the same colour also opens the
		// palette.
		if (color == ToolType.swatchColors[0]) {
			new AmbilWarnaDialog(this, fontEditText.getCurrentTextColor(), false, new TextColorListener(this)).show();
		} else {
			fontEditText.setTextColor(color);
		}
	}

	/** The background grid: slot 0 clears the text background, slot 1 is the palette. */
	public void onSwatchSelected(int color) {
		// Matched by value, so any swatch equal to swatchColors[1] opens the palette.
		if (color == ToolType.swatchColors[1]) {
			new AmbilWarnaDialog(this, textBackgroundColor, false, new BackgroundColorListener(this)).show();
		} else {
			// This replaces any alpha the opacity bar set.
			textBackgroundColor = color;
			fontEditText.setBackgroundColor(color);
		}
	}

	/** A tap in a drawable grid (DrawableAdapter) adds that drawable as a sticker too. */
	public void onDrawableSelected(int drawableId) {
		onImageSelected(drawableId);
	}

	/** A tap in the sticker grid adds that drawable to the collage as a movable sticker. */
	public void onImageSelected(int drawableId) {
		Sticker sticker = new Sticker(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
		// Appended last, which is the one arrangeStickers centres when keepPlace is true.
		collageView.addSticker(sticker);
		sticker.setClipEnabled(false);
		sticker.setFlipped(true);
		// The canvas size is the view's size, because getBitmap draws a bitmap of getWidth by
		// getHeight.
		int[] canvas = { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() };
		collageView.arrangeStickers(this, true, canvas);
		collageView.invalidate();
	}
}
