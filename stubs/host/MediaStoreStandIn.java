/*
 * Every query rescans external storage, so rows and their _ID numbers follow the current files in
 * scan order; rows are then filtered, sorted and projected into a MatrixCursor.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's media store, which the host (Robolectric) does not have: answers
 * image queries from the image files found under external storage. Each file is a row whose
 * bucket is its folder, as on a device. It takes the selections of the form "column=?" and the
 * orders "column [ASC|DESC]" that its callers send. The start and the tests register it with
 * Robolectric under the authority "media".
 */
public class MediaStoreStandIn extends ContentProvider {

	private static final String[] COLUMNS = { MediaStore.MediaColumns.DATA, MediaStore.Images.Media._ID,
			MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
			MediaStore.Images.Media.DATE_TAKEN };

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<Object[]> rows = new ArrayList<Object[]>();
		collect(Environment.getExternalStorageDirectory(), rows);
		// Only the column before the first '=' is matched, against selectionArgs[0]; the real
		// media store takes full SQL selections.
		if (selection != null) {
			int column = column(selection.substring(0, selection.indexOf('=')));
			for (int i = rows.size() - 1; i >= 0; i--)
				if (!String.valueOf(rows.get(i)[column]).equals(selectionArgs[0]))
					rows.remove(i);
		}
		if (sortOrder != null) {
			String[] order = sortOrder.trim().split("\\s+");
			final int column = column(order[0]);
			final int sign = order.length > 1 && order[1].equalsIgnoreCase("DESC") ? -1 : 1;
			Collections.sort(rows, new Comparator<Object[]>() {
				@SuppressWarnings("unchecked")
				public int compare(Object[] a, Object[] b) {
					return sign * ((Comparable<Object>) a[column]).compareTo(b[column]);
				}
			});
		}
		String[] names = projection != null ? projection : COLUMNS;
		MatrixCursor cursor = new MatrixCursor(names);
		for (Object[] row : rows) {
			Object[] values = new Object[names.length];
			for (int i = 0; i < names.length; i++)
				values[i] = row[column(names[i])];
			cursor.addRow(values);
		}
		return cursor;
	}

	private static int column(String name) {
		for (int i = 0; i < COLUMNS.length; i++)
			if (COLUMNS[i].equalsIgnoreCase(name.trim()))
				return i;
		throw new IllegalArgumentException("no column " + name);
	}

	private static void collect(File dir, List<Object[]> rows) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			String name = file.getName().toLowerCase(Locale.ROOT);
			if (file.isDirectory()) {
				collect(file, rows);
			} else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
				File folder = file.getParentFile();
				rows.add(new Object[] { file.getAbsolutePath(), (long) rows.size() + 1, folder.getName(),
						String.valueOf(folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()),
						file.lastModified() });
			}
		}
	}

	@Override
	public String getType(Uri uri) {
		return "image/*";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The real media store accepts inserts; this one throws.
		throw new UnsupportedOperationException("the stand-in media store only answers queries");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the stand-in media store only answers queries");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the stand-in media store only answers queries");
	}
}
