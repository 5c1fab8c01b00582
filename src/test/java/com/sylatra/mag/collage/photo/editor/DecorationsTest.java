/*
 * Drives CollageEditorActivity through touches and clicks on a 480dp-wide mdpi screen. Each
 * decoration is checked by reading pixels from the collage view's bitmap or from the saved file.
 * startEditor opens the template with AsyncTasks run inline. startCollage also fills both photo
 * slots with one flat grey PNG: it taps each overlay's anchor and answers the started activity
 * with an OK result carrying the path. The package-visible static helpers (touch, drag, click,
 * pick) turn user gestures into events. The tests cover stickers, text styling, textures, drawing
 * and edge rules such as the minimum brush size, empty text and swatch slots.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The decorations of the collage editor, used as a person would on a two-photo collage (#2L1,
 * whose 480x600 frame fills the 480 px wide collage view 1:1): stickers, text, background and
 * drawing, then their rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1100dp-mdpi")
public class DecorationsTest {
	/**
	 * Flat grey of both photos. Any pixel still this colour is bare photo, not decoration.
	 */
	static final int PHOTO = Color.rgb(64, 64, 64);

	/** The editor on template two1. */
	static CollageEditorActivity startEditor() {
		// Paused-looper AsyncTasks run synchronously on the calling thread, so their results are
		// posted by the time idle drains the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The "type" and "frame" extras select the template, with the frame taken from the first
		// entry of CollageApp.layoutTwoIds.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageEditorActivity.class)
				.putExtra("type", 222).putExtra("frame", CollageApp.layoutTwoIds[0]);
		CollageEditorActivity editor = Robolectric.buildActivity(CollageEditorActivity.class, intent).setup().get();
		idle();
		return editor;
	}

	/** The editor on template two1, both photos picked through their "+" marks. */
	static CollageEditorActivity startCollage() throws Exception {
		CollageEditorActivity editor = startEditor();
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		// A 100x100 bitmap filled with PHOTO, saved as a PNG in the app cache, is used for both
		// slots.
		Bitmap pixels = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		pixels.eraseColor(PHOTO);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			pixels.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (int i = 0; i < 2; i++) {
			// overlays[i] is the "+" mark of slot i; a tap at its anchor must start an activity.
			// Answering that activity with RESULT_OK and the path must set photos[i].
			OverlayBitmap plus = editor.collageView.overlays[i];
			touch(editor, MotionEvent.ACTION_DOWN, plus.anchorX, plus.anchorY);
			touch(editor, MotionEvent.ACTION_UP, plus.anchorX, plus.anchorY);
			shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
					new Intent().putExtra("path", photo.getPath()));
			idle();
			assertNotNull(editor.collageView.photos[i]);
		}
		return editor;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(CollageEditorActivity editor, int action, float x, float y) {
		// Down time and event time share one uptime value. The event is sent straight to the
		// collage view, so x and y are relative to that view.
		long now = SystemClock.uptimeMillis();
		editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * One DOWN, ten evenly spaced MOVEs, then UP. For example, (240,300) to (340,360) moves 10 px
	 * in x and 6 px in y per step; the tenth MOVE already reaches the end point.
	 */
	static void drag(CollageEditorActivity editor, float x0, float y0, float x1, float y1) {
		touch(editor, MotionEvent.ACTION_DOWN, x0, y0);
		for (int step = 1; step <= 10; step++)
			touch(editor, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10);
		touch(editor, MotionEvent.ACTION_UP, x1, y1);
		idle();
	}

	/** Adds sticker7 of pack 3 through its tool button and grid; it lands in the middle. */
	static void addSticker7(CollageEditorActivity editor) {
		editor.findViewById(R.id.toolButtonC).performClick();
		idle();
		// Sticker grid cells are looked up by using the drawable resource id as the view id.
		editor.findViewById(R.drawable.sticker7).performClick();
	}

	static Dialog openTextDialog(CollageEditorActivity editor) {
		editor.findViewById(R.id.addTextButton).performClick();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	/** Clicks the view of the given id under root, once it is laid out. */
	static void click(View root, int id) {
		// The first idle lets the dialog or grid lay out so findViewById can reach the view; the
		// second runs whatever the click posted.
		idle();
		root.findViewById(id).performClick();
		idle();
	}

	/** Moves the picker's red, green and blue bars to the colour and presses OK. */
	static void pick(int color) {
		// The colour picker is taken to be the latest dialog.
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		// The first SeekBar found gives the parent holding the bars. Its children 1, 2 and 3 are
		// set to red, green and blue, so child 0 is not one of those bars.
		ViewGroup bars = (ViewGroup) findSeekBar(picker.getWindow().getDecorView()).getParent();
		int[] channels = { Color.red(color), Color.green(color), Color.blue(color) };
		for (int i = 0; i < 3; i++)
			((SeekBar) bars.getChildAt(i + 1)).setProgress(channels[i]);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Depth-first search for the first SeekBar, returning null if there is none. The loop tests
	 * instanceof before casting, so a leaf view ends it at once.
	 */
	static View findSeekBar(View view) {
		if (view instanceof SeekBar)
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = findSeekBar(((ViewGroup) view).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * A per-channel tolerance below 12 absorbs rounding from blending and scaling; alpha is
	 * ignored.
	 */
	static boolean near(int expected, int actual) {
		return Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
	}

	@Test
	public void stickerFromPack3IsAddedAndDragged() throws Exception {
		CollageEditorActivity editor = startCollage();
		addSticker7(editor);
		// Pixel (24,24) of the decoded sticker art is compared with the centre of the collage,
		// where the sticker is placed.
		int sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker7).getPixel(24, 24);
		int cx = editor.collageView.getWidth() / 2, cy = editor.collageView.getHeight() / 2;
		assertEquals(sticker, editor.collageView.getBitmap().getPixel(cx, cy));

		// After a drag of (100,60), the sampled colour appears at the new spot and no longer at
		// the old centre.
		drag(editor, cx, cy, cx + 100, cy + 60);
		Bitmap collage = editor.collageView.getBitmap();
		assertEquals(sticker, collage.getPixel(cx + 100, cy + 60));
		assertNotEquals(sticker, collage.getPixel(cx, cy));
	}

	@Test
	public void aTappedStickerOrTextOffersOnlyRemoveAndClose() throws Exception {
		CollageEditorActivity editor = startCollage();
		addSticker7(editor);
		int cx = editor.collageView.getWidth() / 2, cy = editor.collageView.getHeight() / 2;
		drag(editor, cx, cy, cx + 100, cy + 60);
		// The text "Hello" becomes the second entry in stickers and is placed at the centre. A tap
		// at (cx+100, cy+60) then hits the moved sticker, while a tap at the centre hits the text.
		openTextDialog(editor);
		editor.fontEditText.setText("Hello");
		editor.okButton.performClick();
		Object text = editor.collageView.stickers.get(1);

		// The moved sticker is tapped twice: Close leaves it, then Remove deletes it. Each time,
		// the options dialog must hide edit, replace and flip.
		for (int button : new int[] { R.id.closeButton, R.id.removeButton }) {
			touch(editor, MotionEvent.ACTION_DOWN, cx + 100, cy + 60);
			touch(editor, MotionEvent.ACTION_UP, cx + 100, cy + 60);
			Dialog options = ShadowDialog.getLatestDialog();
			assertTrue(options.isShowing());
			for (int hidden : new int[] { R.id.editButton, R.id.replaceButton, R.id.flipButton })
				assertEquals(View.GONE, options.findViewById(hidden).getVisibility());
			options.findViewById(button).performClick();
			assertFalse(options.isShowing());
		}
		// Only the text remains, now at index 0. Its identity is checked with ==.
		assertEquals(1, editor.collageView.stickers.size());
		assertTrue(text == editor.collageView.stickers.get(0));

		// A tap at the centre reaches the text, and Remove empties the list.
		touch(editor, MotionEvent.ACTION_DOWN, cx, cy);
		touch(editor, MotionEvent.ACTION_UP, cx, cy);
		ShadowDialog.getLatestDialog().findViewById(R.id.removeButton).performClick();
		assertEquals(0, editor.collageView.stickers.size());
	}

	@Test
	public void styledTextBecomesASticker() throws Exception {
		CollageEditorActivity editor = startCollage();
		Dialog dialog = openTextDialog(editor);
		View panel = dialog.getWindow().getDecorView();
		editor.fontEditText.setText("Hello");
		click(panel, R.id.fontsButton);
		// Cell 1 of the font grid is clicked, and its typeface must be copied onto the edit field.
		TextView serif = (TextView) editor.fontGrid.getChildAt(1);
		serif.performClick();
		assertEquals(serif.getTypeface(), editor.fontEditText.getTypeface());
		click(panel, R.id.colorsButton);
		// Swatch cells in the colour grids use the colour value itself as their view id.
		click(editor.colorGrid, Color.GREEN);
		click(panel, R.id.bgColorsButton);
		click(editor.bgColorGrid, Color.YELLOW);
		((SeekBar) dialog.findViewById(R.id.bgOpacitySeekBar)).setProgress(128);
		// Two presses of align go from the default to left and then to right, following the cycle
		// checked in alignmentCyclesAndEmptyTextIsRefused.
		click(panel, R.id.alignButton);
		click(panel, R.id.alignButton);
		click(panel, R.id.okButton);
		assertFalse(dialog.isShowing());

		// The scan box assumes the text sticker has the edit field's size and is centred on the
		// collage.
		int w = editor.fontEditText.getWidth(), h = editor.fontEditText.getHeight();
		int cx = editor.collageView.getWidth() / 2, cy = editor.collageView.getHeight() / 2;
		// Worked blend: opacity 128 gives about half alpha. Yellow (255,255,0) over grey 64 then
		// gives 255*0.5+64*0.5 ≈ 160 for red and green, and 0+32 = 32 for blue, so (160,160,32).
		Bitmap collage = editor.collageView.getBitmap();
		// half-transparent yellow over the upper photo
		assertTrue(near(Color.rgb(160, 160, 32), collage.getPixel(cx - 40, cy - h / 2 + 4)));
		// Finds the leftmost pixel that is strongly green with little red. Right alignment should
		// place it in the right half, between cx and cx + w/2.
		int greenLeft = Integer.MAX_VALUE;
		for (int x = cx - w / 2; x < cx + w / 2; x++)
			for (int y = cy - h / 2; y < cy + h / 2; y++) {
				int c = collage.getPixel(x, y);
				if (Color.green(c) > 200 && Color.red(c) < 60)
					greenLeft = Math.min(greenLeft, x);
			}
		assertTrue("green text right aligned, left at " + greenLeft, greenLeft > cx && greenLeft < cx + w / 2);
	}

	@Test
	public void borderstyle5IsTiledUnderThePhotos() throws Exception {
		CollageEditorActivity editor = startCollage();
		((ViewGroup) editor.findViewById(R.id.textureStrip)).getChildAt(5).performClick();
		Bitmap tile = BitmapFactory.decodeResource(editor.getResources(), R.drawable.borderstyle5);
		Bitmap collage = editor.collageView.getBitmap();
		// The points lie in the border outside the photos. A tile repeated from the origin gives
		// pixel (x,y) the tile's colour at (x mod width, y mod height). Point (300,200) lies
		// inside a photo and must stay grey.
		for (int[] p : new int[][] { { 20, 20 }, { 470, 45 }, { 21, 500 }, { 460, 590 } })
			assertEquals(tile.getPixel(p[0] % tile.getWidth(), p[1] % tile.getHeight()), collage.getPixel(p[0], p[1]));
		assertEquals(PHOTO, collage.getPixel(300, 200));
	}

	@Test
	public void redStrokeOfSize30IsSaved() throws Exception {
		CollageEditorActivity editor = startCollage();
		// The draw button opens the colour picker first. The picked red must be stored in the
		// activity's preferences under "color_1".
		editor.findViewById(R.id.drawButton).performClick();
		pick(Color.RED);
		assertEquals(Color.RED, editor.getPreferences(Activity.MODE_PRIVATE).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.brushSeekBar)).setProgress(30);
		// A horizontal stroke at y=480 with width 30 covers about y 465 to 495. So 12 px above and
		// below are red, while 18 px below is photo grey.
		drag(editor, 60, 480, 300, 480);

		ArrayList<View> save = new ArrayList<View>();
		// The Save control is found by its text; the first match is clicked.
		editor.getWindow().getDecorView().findViewsWithText(save, "Save", View.FIND_VIEWS_WITH_TEXT);
		save.get(0).performClick();
		idle();
		// The output path is built from the external storage folder, AppConfig.folderName and
		// CollageApp.selectedPath, with an upper-case .PNG extension.
		Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName
				+ "/" + CollageApp.selectedPath + ".PNG");
		assertEquals(Color.RED, saved.getPixel(180, 480 + 12));
		assertEquals(Color.RED, saved.getPixel(180, 480 - 12));
		assertEquals(PHOTO, saved.getPixel(180, 480 + 18));
	}

	@Test
	public void alignmentCyclesAndEmptyTextIsRefused() {
		CollageEditorActivity editor = startEditor();
		Dialog dialog = openTextDialog(editor);
		// From the default, align goes left (mode 2), right (3), then centre (1). Only the
		// horizontal gravity bits are compared.
		int[] gravities = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		int[] modes = { 2, 3, 1 };
		for (int i = 0; i < 3; i++) {
			editor.alignButton.performClick();
			assertEquals(modes[i], editor.alignMode);
			assertEquals(gravities[i], editor.fontEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
		// OK with empty text must show a toast, keep the dialog open and add no sticker.
		editor.okButton.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals(0, editor.collageView.stickers.size());
	}

	@Test
	public void brushIsAtLeast10AndACancelledPickerDrawsTheRememberedColour() {
		CollageEditorActivity editor = startEditor();
		// The picker is cancelled with its negative button, yet the stroke must still be drawn in
		// red.
		editor.findViewById(R.id.drawButton).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		((SeekBar) editor.findViewById(R.id.brushSeekBar)).setProgress(3);
		// Progress 3 is raised to the minimum brush size of 10.
		assertEquals(10, editor.brushSize);
		drag(editor, 60, 400, 300, 400);
		// strokes holds PaintedPath entries, and the first one's stroke width and colour are
		// checked exactly.
		assertEquals(10f, ((PaintedPath) editor.collageView.strokes.get(0)).getPaint().getStrokeWidth(), 0f);
		assertEquals(Color.RED, ((PaintedPath) editor.collageView.strokes.get(0)).getPaint().getColor());
	}

	@Test
	public void swatchSlots0And1AndTheTextPalette() {
		CollageEditorActivity editor = startEditor();
		Dialog dialog = openTextDialog(editor);
		View panel = dialog.getWindow().getDecorView();
		click(panel, R.id.bgColorsButton);
		// Yellow sets the edit field's background. Swatch slot 0 of this grid clears it to
		// transparent, while slot 1 opens the picker and stores the pick in textBackgroundColor.
		click(editor.bgColorGrid, Color.YELLOW);
		assertEquals(Color.YELLOW, ((ColorDrawable) editor.fontEditText.getBackground()).getColor());
		click(editor.bgColorGrid, ToolType.swatchColors[0]);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.fontEditText.getBackground()).getColor());
		click(editor.bgColorGrid, ToolType.swatchColors[1]);
		pick(Color.BLUE);
		assertEquals(Color.BLUE, editor.textBackgroundColor);
		assertEquals(Color.BLUE, ((ColorDrawable) editor.fontEditText.getBackground()).getColor());

		click(panel, R.id.colorsButton);
		// In the text colour grid, slot 0 opens the picker instead.
		click(editor.colorGrid, ToolType.swatchColors[0]);
		pick(Color.MAGENTA);
		assertEquals(Color.MAGENTA, editor.fontEditText.getCurrentTextColor());
	}

	@Test
	public void texturePaletteFillsASolidColour() throws Exception {
		CollageEditorActivity editor = startCollage();
		((ViewGroup) editor.findViewById(R.id.textureStrip)).getChildAt(0).performClick();
		pick(Color.BLUE);
		Bitmap collage = editor.collageView.getBitmap();
		assertEquals(Color.BLUE, collage.getPixel(20, 20));
		assertEquals(Color.BLUE, collage.getPixel(460, 590));
		assertEquals(PHOTO, collage.getPixel(300, 200));
	}
}
