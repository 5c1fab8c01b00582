/*
 * Tests the list of saved collages and the screen that opens one, under Robolectric with native
 * graphics. Each test writes small PNG files with chosen modification times into the folder the
 * list is expected to scan. It then builds PhotoListActivity, drains the main looper, and checks
 * the grid items, their date labels and whether the empty message shows. tap clicks a grid cell
 * and builds DC01954 from the intent the list started, so that activity's delete dialog can be
 * driven. Pausing and resuming the list makes it re-read the folder.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatra.photo.maker.c.StringPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** My creations and the viewer of one creation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
	/**
	 * Base modification time in milliseconds. Tests add steps of 60000 ms so each file is one
	 * minute newer than the last, which fixes the newest-first order.
	 */
	private static final long T = 1700000000000L;
	private final File folder = new File(Environment.getExternalStorageDirectory(), "dcim/Photo");

	/**
	 * Writes a width-by-2 ARGB PNG into the folder and stamps its modification time. The width is
	 * how the viewer test tells files apart: 3 for the older file, 5 for the newer. mkdirs creates
	 * the folder on first use and changes nothing once it exists.
	 */
	private File save(String name, int width, long time) throws Exception {
		folder.mkdirs();
		File file = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The time is stamped after the stream closes, so the write cannot overwrite it.
		file.setLastModified(time);
		return file;
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, so work the activities post (loading, layout)
		// is done before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens My creations and taps the item at position; returns the viewer it opens. */
	private DC01954 tap(PhotoListActivity list, int position) {
		GridView grid = list.findViewById(R.id.gridView);
		// performItemClick takes the child view, the position and an id; the position also serves
		// as the id.
		grid.performItemClick(grid.getChildAt(position), position, position);
		// Robolectric records the started activity instead of launching it, so the test builds the
		// viewer itself from that intent.
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(DC01954.class.getName(), open.getComponent().getClassName());
		return Robolectric.buildActivity(DC01954.class, open).setup().get();
	}

	/**
	 * The dialog is taken as the most recently created one, which the delete button is expected to
	 * show.
	 */
	private static Dialog askToDelete(DC01954 viewer) {
		viewer.findViewById(R.id.delete).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void myCreationsShowsEachWithItsDateNewestFirst() throws Exception {
		File older = save("Photo Collage_1.png", 3, T);
		File newer = save("Photo Collage_2.png", 5, T + 60000);
		PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
		idle();

		GridView grid = list.findViewById(R.id.gridView);
		assertEquals(2, grid.getChildCount());
		// Expected label under each cell, formatted in the default locale and time zone.
		SimpleDateFormat date = new SimpleDateFormat("MMM dd hh:mm aaa");
		File[] shown = {newer, older};
		for (int i = 0; i < 2; i++) {
			// Each grid item is a StringPair whose second element is the file's absolute path.
			assertEquals(shown[i].getAbsolutePath(), ((StringPair) grid.getItemAtPosition(i)).getSecond());
			assertEquals(date.format(new Date(shown[i].lastModified())),
					((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString());
		}
		assertEquals(View.GONE, list.findViewById(R.id.textWarn).getVisibility());
	}

	@Test
	public void theTappedCreationIsShownAndDeletedOnlyOnYes() throws Exception {
		File older = save("Photo Collage_1.png", 3, T);
		File newer = save("Photo Collage_2.png", 5, T + 60000);
		ActivityController<PhotoListActivity> lister = Robolectric.buildActivity(PhotoListActivity.class).setup();
		idle();

		// In newest-first order, position 1 is the older file, the one 3 px wide.
		DC01954 viewer = tap(lister.get(), 1);
		ImageView image = viewer.findViewById(R.id.image);
		// The image may load off the main thread. This polls up to 100 times at 20 ms, about 2 s,
		// draining the looper each time until a BitmapDrawable appears.
		for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		// First the answer is No: the dialog closes, the file stays and the viewer remains open.
		Dialog dialog = askToDelete(viewer);
		dialog.findViewById(R.id.btnno).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(older.exists());
		assertFalse(viewer.isFinishing());

		// A fresh dialog is requested because the first one was dismissed.
		dialog = askToDelete(viewer);
		dialog.findViewById(R.id.btnyes).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(older.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(viewer.isFinishing());

		// Pause and resume make the list reload from disk, so only the newer file is left.
		lister.pause().resume();
		idle();
		GridView grid = lister.get().findViewById(R.id.gridView);
		assertEquals(1, grid.getCount());
		assertEquals(newer.getAbsolutePath(), ((StringPair) grid.getItemAtPosition(0)).getSecond());
	}

	@Test
	public void aCreationAlreadyGoneIsNotReportedDeleted() throws Exception {
		File gone = save("Photo Collage_1.png", 3, T);
		PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
		idle();
		DC01954 viewer = tap(list, 0);
		Dialog dialog = askToDelete(viewer);
		// The file disappears after the dialog opens but before Yes. The delete therefore finds
		// nothing, so no toast appears, yet the viewer still finishes.
		gone.delete();
		dialog.findViewById(R.id.btnyes).performClick();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void theListIsNewestFirstAndHoldsOnlyPngs() throws Exception {
		// By name the files sort a, b, c, but their times run middle, oldest, newest, so only a
		// sort by time passes. c.PNG checks that the extension match ignores case. d.jpg is the
		// newest file and must still be left out.
		File middle = save("a.png", 1, T + 60000);
		File oldest = save("b.png", 1, T);
		File newest = save("c.PNG", 1, T + 120000);
		save("d.jpg", 1, T + 180000);
		// There is no idle here, so photos must already be filled once setup returns.
		PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class).setup().get();

		File[] expected = {newest, middle, oldest};
		assertEquals(3, list.photos.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(expected[i].getAbsolutePath(), ((StringPair) list.photos.get(i)).getSecond());
		}
	}

	@Test
	public void withNoCreationsTheEmptyMessageShowsUntilOneIsSaved() throws Exception {
		ActivityController<PhotoListActivity> lister = Robolectric.buildActivity(PhotoListActivity.class).setup();
		PhotoListActivity list = lister.get();
		// With no files, the warning is visible and the grid is hidden.
		assertEquals(View.VISIBLE, list.findViewById(R.id.textWarn).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.gridView).getVisibility());

		save("Photo Collage_1.PNG", 3, T);
		lister.pause().resume();
		idle();
		GridView grid = list.findViewById(R.id.gridView);
		assertEquals(View.GONE, list.findViewById(R.id.textWarn).getVisibility());
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(1, grid.getCount());
	}
}
