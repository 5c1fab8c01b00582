/*
 * Exercises SelectImageActivity, the photo picker, against a media-store content provider
 * registered under the media authority. Each test writes PNG or empty files under external storage
 * with chosen modification times, starts the activity, and reads its album list and photo grid
 * back through the helpers. The tests cover album naming and the first selection, newest-first
 * photo order, folders that share one name, leaving out empty files, the result returned for a
 * picked photo, and that every cursor handed out gets closed.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import host.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {

	/** The media store, keeping each cursor that it hands out. */
	public static class KeepingMediaStore extends MediaStoreStandIn {
		/**
		 * Static so the test can reach the cursors after the activity is done; mediaStore() clears
		 * it before each test because static state outlives a test.
		 */
		static final List<Cursor> handedOut = new ArrayList<Cursor>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// The parent class answers the query; this override only records the cursor so a test
			// can later check isClosed on each one.
			Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
			handedOut.add(cursor);
			return cursor;
		}
	}

	@Before
	public void mediaStore() {
		KeepingMediaStore.handedOut.clear();
		// Registering under the media authority routes the activity's MediaStore queries to
		// KeepingMediaStore.
		Robolectric.setupContentProvider(KeepingMediaStore.class, "media");
	}

	/** A PNG (or, when empty, a 0-byte file) at folder/name under external storage, taken at time. */
	private static String photo(String folder, String name, long time, boolean empty) throws Exception {
		// The folder is relative to external storage, and the album name the tests expect is its
		// last segment, so DCIM/Camera gives Camera.
		File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		file.getParentFile().mkdirs();
		// A 0-byte file lets a test check that empty entries are dropped from the grid.
		if (empty)
			file.createNewFile();
		else
			ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
		// The modification time decides grid order: times 2000000 and 1000000 put a.png before
		// b.png.
		file.setLastModified(time);
		return file.getAbsolutePath();
	}

	private static SelectImageActivity start() {
		// Each call builds a fresh activity, so the albums are read again from whatever files
		// exist at that moment.
		return Robolectric.buildActivity(SelectImageActivity.class).setup().get();
	}

	private static ListView albumList(Activity activity) {
		return (ListView) activity.findViewById(R.id.listViewImage);
	}

	private static List<String> albumNames(Activity activity) {
		List<String> names = new ArrayList<String>();
		ListView list = albumList(activity);
		for (int i = 0; i < list.getCount(); i++)
			names.add(((Album) list.getItemAtPosition(i)).getName());
		return names;
	}

	private static String selectedAlbum(Activity activity) {
		ListView list = albumList(activity);
		for (int i = 0; i < list.getCount(); i++)
			if (((Album) list.getItemAtPosition(i)).isSelected())
				return ((Album) list.getItemAtPosition(i)).getName();
		return null;
	}

	/** The paths the photo grid shows, in its order. */
	private static List<?> shownPhotos(Activity activity) {
		GridView grid = (GridView) activity.findViewById(R.id.gridGallery);
		// Reads imagePaths through the adapter's owner field rather than the grid's child views,
		// so the result shows what the grid is bound to even if nothing is laid out.
		return ((ImageGridAdapter) grid.getAdapter()).owner.imagePaths;
	}

	private static void tapAlbum(Activity activity, int position) {
		ListView list = albumList(activity);
		// Passing the row view and its position runs the list's item-click listener just as a tap
		// would.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	@Test
	public void picksAPhotoFromTheAlbumsAndReturnsItsPath() throws Exception {
		String older = photo("DCIM/Camera", "b.png", 1000000L, false);
		String newer = photo("DCIM/Camera", "a.png", 2000000L, false);
		String trip = photo("Pictures/Trips", "c.png", 1500000L, false);

		SelectImageActivity activity = start();
		assertEquals(Arrays.asList("Camera", "Trips"), albumNames(activity));
		assertEquals("Camera", selectedAlbum(activity));
		// Newest first: a.png at 2000000 comes before b.png at 1000000, whatever their names.
		assertEquals(Arrays.asList(newer, older), shownPhotos(activity));

		// Position 1 is Trips, since the list reads Camera, Trips.
		tapAlbum(activity, 1);
		assertEquals("Trips", selectedAlbum(activity));
		assertEquals(Arrays.asList(trip), shownPhotos(activity));

		GridView grid = (GridView) activity.findViewById(R.id.gridGallery);
		// Tapping a photo must set RESULT_OK with its path under the key path, then finish; this
		// is the reply that MainMenuActivity reads.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(trip, shadowOf(activity).getResultIntent().getStringExtra("path"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startsOnTheCameraAlbumElseOnTheLargestAndClosesEveryCursor() throws Exception {
		photo("Pictures/Alpha", "a.png", 1000L, false);
		photo("Pictures/Zoo", "z1.png", 2000L, false);
		photo("Pictures/Zoo", "z2.png", 3000L, false);
		String camera = photo("DCIM/camera", "c.png", 4000L, false);
		// A folder named camera in lower case is still chosen first, over Zoo, which holds more
		// photos.
		assertEquals("camera", selectedAlbum(start()));

		// With the camera photo gone there is no camera album, so the choice falls to the album
		// with the most photos: Zoo has two, Alpha has one.
		new File(camera).delete();
		SelectImageActivity activity = start();
		assertEquals(Arrays.asList("Alpha", "Zoo"), albumNames(activity));
		assertEquals("Zoo", selectedAlbum(activity));
		// Tapping an album runs another query, so the loop below covers the startup queries of
		// both activities and this one.
		tapAlbum(activity, 0);
		for (Cursor cursor : KeepingMediaStore.handedOut)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void anAlbumWithNoNameSortsBeforeTheNamedOnes() {
		Album none = new Album(null), named = new Album(null);
		named.setName("Camera");
		List<Album> albums = new ArrayList<Album>(Arrays.asList(named, none));
		// An album whose name is null must sort below any named album without the comparator
		// failing.
		Collections.sort(albums, new AlbumComparator(null));
		assertEquals(Arrays.asList(none, named), albums);
	}

	@Test
	public void foldersOfOneNameMakeOneAlbumOfTheNewest() throws Exception {
		String newer = photo("Pictures/Trips", "new.png", 2000L, false);
		// Pictures/Trips and DCIM/Trips end in the same name; only one Trips album appears, and it
		// shows the newer file.
		photo("DCIM/Trips", "old.png", 1000L, false);

		SelectImageActivity activity = start();
		assertEquals(Arrays.asList("Trips"), albumNames(activity));
		assertEquals(Arrays.asList(newer), shownPhotos(activity));
	}

	@Test
	public void emptyFilesAreLeftOutAndAnAlbumOfThemShowsTheNoImageText() throws Exception {
		String real = photo("DCIM/Camera", "a.png", 1000L, false);
		// b.png is newer but empty, so if it were kept it would lead the grid; the grid must show
		// only a.png.
		photo("DCIM/Camera", "b.png", 2000L, true);
		photo("Pictures/Blank", "x.png", 3000L, true);

		SelectImageActivity activity = start();
		View noImage = activity.findViewById(R.id.textview_no_gallery_image);
		assertEquals(Arrays.asList(real), shownPhotos(activity));
		assertEquals(View.GONE, noImage.getVisibility());

		// Finds Blank by name, because its index depends on the sort order.
		tapAlbum(activity, albumNames(activity).indexOf("Blank"));
		assertEquals(0, shownPhotos(activity).size());
		assertEquals(View.VISIBLE, noImage.getVisibility());
		// With no photos the grid is made INVISIBLE, not GONE, and the no-image text is shown
		// instead.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.gridGallery).getVisibility());
	}
}
