/*
 * Drives CollageEditorActivity from the outside under Robolectric with native graphics, so drawn
 * pixels are real and can be read back. Helpers turn 480x600 frame points into view points, build
 * multi-pointer MotionEvents, write solid or two-colour PNGs to external storage and answer the
 * pickers the activity starts for a result. Assertions read the view's bitmap, the saved PNG, the
 * dialogs and the next started intents; each test gets a fresh activity from open.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The collage editor on template two1 (two photos) as a user drives it: taps and drags on the
 * collage view, the real pickers' results, the real option buttons and tasks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorActivityTest {
	/**
	 * Opaque ARGB ints, compared exactly with getPixel results; WHITE is what a region with no
	 * photo reads.
	 */
	static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN, WHITE = Color.WHITE;

	CollageEditorActivity activity;
	EditorView view;
	/**
	 * Event clock; each synthetic event is stamped 1000 ms after the one before it.
	 */
	long time;

	@Before
	public void open() {
		// the tasks' background work runs at once; their results come when the main looper idles
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Type 222 with frame two1 opens the two-photo template; setup runs create, start and
		// resume.
		activity = Robolectric.buildActivity(CollageEditorActivity.class,
				new Intent().putExtra("type", 222).putExtra("frame", R.drawable.two1)).setup().get();
		// Lets posted work finish before collageView is read.
		idle();
		view = activity.collageView;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// a point of the 480x600 frame, in the view
	float[] at(float x, float y) {
		// Frame units to view pixels: with frameRect 240 wide the scale is 0.5, so frame point
		// (305, 229) lands at left + 152.5, top + 114.5.
		float scale = view.frameRect.width() / 480;
		return new float[] { view.frameRect.left + x * scale, view.frameRect.top + y * scale };
	}

	void touch(int action, float[]... frameXYs) {
		int n = frameXYs.length;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids follow argument order, so the first point given is pointer 0.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			float[] p = at(frameXYs[i][0], frameXYs[i][1]);
			coords[i].x = p[0];
			coords[i].y = p[1];
			coords[i].pressure = 1;
		}
		time += 1000;
		// Down time and event time are equal; x and y precision are 1 and every other field is 0.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, new float[] { x, y });
		touch(MotionEvent.ACTION_UP, new float[] { x, y });
	}

	// a 300x300 PNG, its left half one colour and its right half another
	static String png(String name, int left, int right) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		// The whole bitmap takes the right colour first, then columns 0 to 149 are painted the
		// left one.
		bitmap.eraseColor(right);
		for (int x = 0; x < 150; x++) {
			for (int y = 0; y < 300; y++) {
				bitmap.setPixel(x, y, left);
			}
		}
		File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// This absolute path is what the tests hand back as a picker's "path" extra.
		return file.getAbsolutePath();
	}

	// a tap on the "+" at a region's anchor, a photo picked
	void pick(float x, float y, String path) {
		tap(x, y);
		// The tap must have started SelectImageActivity for a result.
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SelectImageActivity.class.getName(), picker.intent.getComponent().getClassName());
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
		// Cleared so later checks see only what the result itself started.
		shadowOf(activity).clearNextStartedActivities();
		// Delivers any work the result posted before pixels are read.
		idle();
	}

	void fillTwo1() throws Exception {
		// Frame points (305, 229) and (190, 476) are the "+" anchors of region 0 and region 1.
		pick(305, 229, png("red", RED, RED));
		pick(190, 476, png("blue", BLUE, BLUE));
	}

	int pixel(float x, float y) {
		float[] p = at(x, y);
		// Reads the view's drawn bitmap at the converted point, truncated to whole pixels.
		return view.getBitmap().getPixel((int) p[0], (int) p[1]);
	}

	// taps the photo at a frame point and clicks a button of its options dialog
	void option(float x, float y, int button) {
		tap(x, y);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A tap on a photo opens its options dialog, and each option button must close it.
		assertTrue(dialog.isShowing());
		dialog.findViewById(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	void save() {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
		// Clicks the first view whose text contains Save; idling lets the save work finish.
		found.get(0).performClick();
		idle();
	}

	@Test
	public void photosPutInThroughThePlusMarksAreSavedAndShared() throws Exception {
		fillTwo1();
		save();

		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// Named after CollageApp.selectedPath and placed under dcim/<folderName>, as ImageSaver
		// builds the path.
		File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/"
				+ CollageApp.selectedPath + ".PNG");
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		// the saved picture is the frame, cropped to it
		float scale = view.frameRect.width() / 480;
		assertEquals(RED, png.getPixel((int) (296 * scale), (int) (224 * scale)));
		assertEquals(BLUE, png.getPixel((int) (186 * scale), (int) (478 * scale)));
		// the share buttons send the file that was saved
		assertEquals(saved.getPath(), Robolectric.buildActivity(ShareActivity.class, share).setup().get().filePath);

		PhotoListActivity creations = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
		// The creations list must hold the new file first, with its path as the pair's second
		// value.
		assertEquals(saved.getAbsolutePath(), ((com.sylatra.photo.maker.c.StringPair) creations.photos.get(0)).getSecond());
	}

	@Test
	public void aSaveThatCannotWriteOpensNothing() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
		folder.getParentFile().mkdirs();
		// A plain file takes the folder's path, so mkdirs fails, opening the PNG throws and
		// saveImage returns false.
		assertTrue(folder.createNewFile());
		fillTwo1();
		save();

		// The failure must show a toast and start no share screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aDragMovesThePhotoInsideItsRegionOnlyAndTwoFingersScaleAndRotateIt() throws Exception {
		pick(305, 229, png("red", RED, RED));
		assertEquals(RED, pixel(296, 110));
		assertEquals(1, view.photos[0].getScaleX(), 0); // placed at its own size

		// A one-finger drag from (296, 224) to (296, 374) moves the photo 150 frame units down in
		// two steps.
		touch(MotionEvent.ACTION_DOWN, new float[] { 296, 224 });
		touch(MotionEvent.ACTION_MOVE, new float[] { 296, 300 });
		touch(MotionEvent.ACTION_MOVE, new float[] { 296, 374 });
		touch(MotionEvent.ACTION_UP, new float[] { 296, 374 });

		assertEquals(WHITE, pixel(296, 110)); // its top part of the region is left empty
		assertEquals(RED, pixel(296, 340));
		assertEquals(WHITE, pixel(296, 400)); // the photo now reaches there, but it is region 1
		assertNull(shadowOf(activity).getNextStartedActivity()); // a drag is no tap

		Sticker red = view.photos[0];
		// Two fingers 100 apart on a horizontal line end 200 apart on a vertical one: the distance
		// doubles, giving scale 2, and the line turns a quarter turn, giving π/2.
		float[] left = { 250, 300 }, right = { 350, 300 }, top = { 300, 200 }, bottom = { 300, 400 };
		touch(MotionEvent.ACTION_DOWN, left);
		// Pointer 1 goes down while pointer 0 stays; its index is carried in the action's
		// pointer-index bits.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, left, right);
		touch(MotionEvent.ACTION_MOVE, top, bottom);
		assertEquals(2, red.getScaleX(), 0.05);
		assertEquals(Math.PI / 2, red.getRotation(), 0.05);
	}

	@Test
	public void editAndReplaceSwapThePhotoInItsRegion() throws Exception {
		String red = png("red", RED, RED);
		pick(305, 229, red);

		// Edit must start ImageEditorActivity with request code 101 and the photo's path as
		// inputpath; the returned path replaces the picture in the same region.
		option(296, 224, R.id.editButton);
		ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ImageEditorActivity.class.getName(), editor.intent.getComponent().getClassName());
		assertEquals(red, editor.intent.getStringExtra("inputpath"));
		assertEquals(101, editor.requestCode);
		shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("path", png("blue", BLUE, BLUE)));
		idle();
		assertEquals(BLUE, pixel(296, 224));

		// Replace goes back through the picker, with request code 105.
		option(296, 224, R.id.replaceButton);
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SelectImageActivity.class.getName(), picker.intent.getComponent().getClassName());
		assertEquals(105, picker.requestCode);
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", png("green", GREEN, GREEN)));
		idle();
		assertEquals(GREEN, pixel(296, 224));
	}

	@Test
	public void flipMirrorsThePhoto() throws Exception {
		pick(305, 229, png("halves", RED, GREEN));
		assertEquals(RED, pixel(200, 224));
		assertEquals(GREEN, pixel(400, 224));

		// Flip must swap the halves, so red at x 200 and green at x 400 trade places.
		option(296, 224, R.id.flipButton);

		assertEquals(GREEN, pixel(200, 224));
		assertEquals(RED, pixel(400, 224));
	}

	@Test
	public void aFlipThatCannotWriteLeavesThePhotoAndEndsItsDialog() throws Exception {
		pick(305, 229, png("halves", RED, GREEN));
		File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/temp");
		temp.getParentFile().mkdirs();
		// A plain file already sits at the temp path, so the flip cannot write there; the photo
		// must stay and the dialog must still close.
		assertTrue(temp.createNewFile());

		option(296, 224, R.id.flipButton);

		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(RED, pixel(200, 224));
	}

	@Test
	public void removeBringsThePlusBackAndCloseChangesNothing() throws Exception {
		fillTwo1();
		// Close must dismiss the dialog and leave the photo as it was.
		option(296, 224, R.id.closeButton);
		assertEquals(RED, pixel(296, 224));

		// Remove must empty region 0 only, and its "+" must work again afterwards.
		option(296, 224, R.id.removeButton);
		assertEquals(WHITE, pixel(296, 224));
		assertEquals(BLUE, pixel(186, 478));
		pick(305, 229, png("green", GREEN, GREEN));
		assertEquals(GREEN, pixel(296, 224));
	}

	@Test
	public void anotherTemplateOfTheStripRedrawsThePhotosInItsRegions() throws Exception {
		fillTwo1();
		LinearLayout strip = (LinearLayout) activity.findViewById(R.id.frameStrip);
		// The strip must show one thumbnail per template of the two-photo group.
		assertEquals(CollageApp.layoutTwoIds.length, strip.getChildCount());

		strip.getChildAt(1).performClick(); // two2

		// The photos keep their region order and are redrawn in two2's regions.
		assertEquals(RED, pixel(244, 150));
		assertEquals(BLUE, pixel(244, 436));
		assertEquals(WHITE, pixel(430, 200)); // in two1's first region, in none of two2's
	}

	@Test
	public void aTapTellsTheRegionOfItsPointAndATapOnNothingStartsNothing() throws Exception {
		tap(10, 40); // in no region
		tap(60, 380); // in the empty region 1, away from its "+"
		assertNull(shadowOf(activity).getNextStartedActivity());

		fillTwo1();
		// Frame y 345 and 366 lie on either side of the boundary between the two regions, so each
		// tap selects a different photo.
		tap(200, 345);
		assertTrue(view.photos[0] == activity.selectedSticker);
		tap(200, 366);
		assertTrue(view.photos[1] == activity.selectedSticker);
		// Dismissed so the next check can see whether a new dialog opened.
		ShadowDialog.getLatestDialog().dismiss();

		tap(10, 40); // in no region
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theFrameIsScaledWholeIntoTheViewAndCentered() {
		// At 960x600 the height limits the scale to 1 and the frame sits 240 in from the left, so
		// anchor x 305 becomes 545.
		view.layout(0, 0, 960, 600);
		RectF bounds = new RectF();
		view.regions[0].computeBounds(bounds, true);
		assertEquals(new RectF(392, 92, 680, 356), bounds);
		assertEquals(305 + 240, view.overlays[0].anchorX, 0.01);

		// At width 240 the scale is 0.5, so region 1's bounds and its anchor's y of 476 shrink by
		// half.
		view.layout(0, 0, 240, 600);
		view.regions[1].computeBounds(bounds, true);
		assertEquals(new RectF(15, 177.5f, 170.5f, 300), bounds);
		assertEquals(476 / 2f, view.overlays[1].anchorY, 0.01);
	}

	@Test
	public void flipModesMirrorAcrossOrDown() {
		// One red pixel at (0, 0) of an otherwise transparent 2x2 bitmap shows where each flip
		// mode sends it.
		Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, RED);
		Bitmap across = CollageEditorActivity.flipBitmap(bitmap, PhotoMode.Aaadis);
		Bitmap down = CollageEditorActivity.flipBitmap(bitmap, PhotoMode.Ubhais);
		assertEquals(RED, across.getPixel(1, 0));
		assertEquals(0, across.getPixel(0, 0));
		assertEquals(RED, down.getPixel(0, 1));
		assertEquals(0, down.getPixel(0, 0));
	}
}
