/*
 * Drives MainMenuActivity under Robolectric. setUp writes a three-item XML feed into the cache
 * directory, points AppConstants.startAdUrl at it and empties the static apps list. start() then
 * builds the activity and drains the main looper, so the feed's result lands before any assertion.
 * The tests check the grid, the intent each menu button starts, the photo-pick round trip and the
 * back press, and how the menu behaves when the network is down or the feed cannot be read.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.sylatra.ads.DCEX;
import com.sylatra.ads.DCLK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/** The app starts on its main menu: the feed's grid and the entries. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	/** Writes a feed of the named items (icons are local files) and returns its file:// URL. */
	public static String writeFeed(String... names) throws Exception {
		// The cache directory belongs to the test application, so the feed stays inside it; the
		// icon files are named in the feed but never created here.
		File dir = RuntimeEnvironment.getApplication().getCacheDir();
		StringBuilder xml = new StringBuilder("<items>");
		for (int i = 0; i < names.length; i++) {
			xml.append("<item><id>" + i + "</id><name>" + names[i] + "</name><Applink>market://details?id=app"
					+ i + "</Applink><iconlink>" + new File(dir, "icon" + i + ".png").toURI() + "</iconlink></item>");
		}
		// Every call writes the same feed.xml, so only the last call's items are on disk.
		File feed = new File(dir, "feed.xml");
		try (FileWriter out = new FileWriter(feed)) {
			// try-with-resources closes the writer, flushing the XML before the URL is returned.
			out.write(xml.append("</items>").toString());
		}
		return feed.toURI().toString();
	}

	@Before
	public void setUp() throws Exception {
		// AsyncTask work runs at once; its result waits for the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Every test reads this three-item feed unless it repoints startAdUrl, as the no-feed test
		// does.
		AppConstants.startAdUrl = writeFeed("Alpha", "Beta", "Gamma");
		// apps is static and outlives a single test, so it is reset here to keep one test's items
		// out of another's counts.
		MainMenuActivity.apps = new ArrayList();
	}

	private static MainMenuActivity start() {
		// setup() takes the activity through create, start, resume and visible, so its feed
		// request has been made by the time get() returns.
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// Idling the main looper delivers the posted feed result, which fills apps and binds the
		// grid before the caller looks.
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	/**
	 * Returns the next intent the activity started, or null if it started none; each call takes
	 * one intent off the shadow's queue.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsOnTheMenuWithTheFeedAndItsEntries() {
		MainMenuActivity menu = start();
		// screenWidth is a static that the activity sets from the display width while it starts.
		assertEquals(menu.getResources().getDisplayMetrics().widthPixels, MainMenuActivity.screenWidth);

		GridView grid = (GridView) menu.findViewById(R.id.grid);
		assertEquals(3, MainMenuActivity.apps.size());
		// The feed holds three items, but the grid is expected to show only two, the first two in
		// feed order.
		assertEquals(2, grid.getAdapter().getCount());
		TextView first = (TextView) grid.getChildAt(0).findViewById(R.id.appname);
		TextView second = (TextView) grid.getChildAt(1).findViewById(R.id.appname);
		assertEquals("Alpha Beta", first.getText() + " " + second.getText());
		// Clicking the second cell must open that item's market link as an ACTION_VIEW intent.
		grid.getChildAt(1).performClick();
		Intent view = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=app1", view.getDataString());

		// sourceType is set to 1 first, so the next assertions show the collage button resetting
		// it to 0.
		AppConfig.sourceType = 1;
		assertEquals(TemplateGridActivity.class.getName(), click(menu, R.id.btnCollage).getComponent().getClassName());
		assertEquals(0, AppConfig.sourceType);
		assertEquals(PhotoListActivity.class.getName(), click(menu, R.id.btnCreations).getComponent().getClassName());
		assertEquals(DCLK.class.getName(), click(menu, R.id.btnMoreApps).getComponent().getClassName());

		// The edit button starts SelectImageActivity for a result. receiveResult then replies with
		// a path as if a photo had been picked, and the menu must open ImageEditorActivity with
		// that path under inputpath and set sourceType to 1.
		menu.findViewById(R.id.btnEditPhoto).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(SelectImageActivity.class.getName(), pick.intent.getComponent().getClassName());
		shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/a.png"));
		Intent edit = shadowOf(menu).getNextStartedActivity();
		assertEquals(ImageEditorActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("/sdcard/a.png", edit.getStringExtra("inputpath"));
		assertEquals(1, AppConfig.sourceType);

		// Back press must start DCEX and also finish the menu.
		menu.onBackPressed();
		assertEquals(DCEX.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aCancelledPickOpensNoEditor() {
		MainMenuActivity menu = start();
		menu.findViewById(R.id.btnEditPhoto).performClick();
		// The picker was started for a result, and this queue is expected to hold it as well.
		Intent pick = shadowOf(menu).getNextStartedActivity();
		// A cancelled reply with no data intent must not start the editor.
		shadowOf(menu).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void withoutAFeedTheMenuStillWorks() throws Exception {
		// The network is down: no feed is asked for, though the file is there.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A disconnected network counts as no connection, so the activity must not ask for the
		// feed even though setUp wrote one.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		MainMenuActivity menu = start();
		// With no feed the grid gets no adapter at all rather than an empty one, yet the collage
		// button still works.
		assertNull(((GridView) menu.findViewById(R.id.grid)).getAdapter());
		assertEquals(0, MainMenuActivity.apps.size());
		assertEquals(TemplateGridActivity.class.getName(), click(menu, R.id.btnCollage).getComponent().getClassName());

		// The network is up and the feed cannot be read: an empty list and no grid.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// The network is connected again but points at a file that does not exist, so the feed
		// read fails.
		AppConstants.startAdUrl = new File(menu.getCacheDir(), "missing.xml").toURI().toString();
		// A leftover entry proves that a failed load empties apps rather than keeping the old
		// items.
		MainMenuActivity.apps.add("stale");
		// A second activity is built in the same test; since apps is static, both activities share
		// it.
		menu = start();
		assertNull(((GridView) menu.findViewById(R.id.grid)).getAdapter());
		assertEquals(0, MainMenuActivity.apps.size());
	}
}
