/*
 * Runs ImageEditorActivity on a 200x100 PNG whose left half is red and right half blue. The tests
 * check the shown image, the effect strip, applying effect 8 and saving. Thumbnails, filtering and
 * saving finish off the test thread, so waitFor polls a condition while draining the main looper.
 * showsInvert recognises the result of effect 8: red turns cyan and blue turns yellow. The static
 * AppConfig.sourceType and ImageEditorActivity.imagePath are shared by the activity and the tests
 * and are reset after each test. Source type 0 makes save finish with a result path; 1 opens
 * ShareActivity and keeps the editor.
 */
package com.sylatra.mag.collage.photo.editor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatra.photo.maker.a.EffectConfig;
import com.sylatra.photo.maker.d.ImageUtils;

import host.MediaStoreStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The photo editor as a user meets it: a 200x100 photo, red on the left and blue on the right,
 * opened, an effect tapped, and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorActivityTest {

	@After
	public void resetSource() {
		// Static fields outlive a single test within one JVM, so they are reset before the next
		// test reads them.
		AppConfig.sourceType = 0;
		ImageEditorActivity.imagePath = null;
	}

	private static ImageEditorActivity openPhoto() throws Exception {
		Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		Canvas canvas = new Canvas(photo);
		// The clip limits drawColor to x 100 through 199, so only the right half turns blue.
		canvas.clipRect(100, 0, 200, 100);
		canvas.drawColor(Color.BLUE);
		File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The photo's path is passed in the "inputpath" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity.class)
				.putExtra("inputpath", file.getPath());
		return Robolectric.buildActivity(ImageEditorActivity.class, intent).setup().get();
	}

	/** Lets background work (AsyncTasks, the filter worker) finish and its results arrive. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 1000 rounds of 20 ms, about 20 s, draining the looper each round. The final assert
		// turns a timeout into a failure.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static boolean showsInvert(Drawable drawable) {
		if (!(drawable instanceof BitmapDrawable))
			return false;
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// The sample points fall inside the red and blue halves. Width 200 requires a bitmap at
		// the photo's full width.
		return bitmap.getWidth() == 200 && bitmap.getPixel(10, 50) == Color.CYAN && bitmap.getPixel(190, 50) == Color.YELLOW;
	}

	@Test
	public void opensAppliesAndSavesAnEffect() throws Exception {
		ImageEditorActivity activity = openPhoto();
		Bitmap shown = ((BitmapDrawable) activity.resultView.getDrawable()).getBitmap();
		assertEquals(200, shown.getWidth());
		assertEquals(Color.RED, shown.getPixel(10, 50));
		assertEquals(Color.BLUE, shown.getPixel(190, 50));

		ViewGroup strip = (ViewGroup) activity.findViewById(R.id.effectStrip);
		// The labels of every strip cell, in order, must equal EffectConfig.effectNames.
		ArrayList names = new ArrayList();
		for (int i = 0; i < strip.getChildCount(); i++)
			names.add(((TextView) strip.getChildAt(i).findViewById(R.id.effectName)).getText().toString());
		assertEquals(Arrays.asList(EffectConfig.effectNames), names);
		// The test waits until cell 8's thumbnail shows the inverted photo before tapping it.
		ImageView invertThumb = (ImageView) strip.getChildAt(8).findViewById(R.id.effectThumb);
		waitFor(() -> showsInvert(invertThumb.getDrawable()));

		strip.getChildAt(8).performClick();
		waitFor(() -> showsInvert(activity.resultView.getDrawable()));

		activity.findViewById(R.id.save).performClick();
		// With source type 0, save finishes with RESULT_OK. The same path goes into the result and
		// the static imagePath, under dcim/Photo/temp with a .png extension.
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String path = shadowOf(activity).getResultIntent().getStringExtra("path");
		assertEquals(path, ImageEditorActivity.imagePath);
		File saved = new File(path);
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/Photo/temp"), saved.getParentFile());
		assertTrue(path.endsWith(".png"));
		Bitmap written = BitmapFactory.decodeFile(path);
		assertEquals(Color.CYAN, written.getPixel(10, 50));
		assertEquals(Color.YELLOW, written.getPixel(190, 50));
	}

	@Test
	public void aSaveThatCannotWriteHandsOnNoPathAndAnUnknownPhotoDecodesToNothing() throws Exception {
		ImageEditorActivity activity = openPhoto();
		// A plain file is created where the output folder belongs, so the save cannot create its
		// directory.
		File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		activity.findViewById(R.id.save).performClick();
		// The failure must show a toast, keep the activity open and leave imagePath null.
		waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		assertNull(ImageEditorActivity.imagePath);

		// a content URI that the media store has no row for
		Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
		// With the folder and the photo removed, decoding the external images URI at 100x100 must
		// return null.
		folder.delete();
		new File(Environment.getExternalStorageDirectory(), "photo.png").delete();
		assertNull(ImageUtils.decodeSampledBitmap(activity, 100, 100, true, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
	}

	@Test
	public void savingFromTheMainMenuOpensTheShareScreenAndTheEditorStaysUsable() throws Exception {
		// Source type 1 makes save start ShareActivity while the editor stays open.
		AppConfig.sourceType = 1;
		ImageEditorActivity activity = openPhoto();
		activity.findViewById(R.id.save).performClick();
		waitFor(() -> ImageEditorActivity.imagePath != null);
		assertFalse(activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());

		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
		// The share screen must receive the same path, and that file must exist.
		assertEquals(ImageEditorActivity.imagePath, share.filePath);
		assertTrue(new File(share.filePath).isFile());

		// Back in the editor, with no effect applied before that save: an effect and a save again
		assertFalse(((BitmapDrawable) activity.resultView.getDrawable()).getBitmap().isRecycled());
		((ViewGroup) activity.findViewById(R.id.effectStrip)).getChildAt(8).performClick();
		// Effect 8 is applied to the bitmap that survived the first save.
		waitFor(() -> showsInvert(activity.resultView.getDrawable()));
		// imagePath is cleared so the second save can be seen setting a new path.
		ImageEditorActivity.imagePath = null;
		activity.findViewById(R.id.save).performClick();
		waitFor(() -> ImageEditorActivity.imagePath != null);
		assertEquals(Color.CYAN, BitmapFactory.decodeFile(ImageEditorActivity.imagePath).getPixel(10, 50));
	}
}
