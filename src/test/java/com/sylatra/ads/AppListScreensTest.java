/*
 * Runs the DCLK and DCEX screens under Robolectric against local XML feeds and checks their grids,
 * the link a tap opens and where each button leads. The feed URL fields are static, so setUp
 * points them at a fresh three-item feed before each test. AsyncTask work runs inline, and its
 * result arrives only once the main looper is idled.
 */
package com.sylatra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.sylatra.mag.collage.photo.editor.AppConstants;
import com.sylatra.mag.collage.photo.editor.MainMenuActivity;
import com.sylatra.mag.collage.photo.editor.MainMenuActivityTest;
import com.sylatra.mag.collage.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

/** The publisher's app lists: DCLK (more apps) and DCEX (leaving the app), both from helpAdUrl. */
@RunWith(RobolectricTestRunner.class)
public class AppListScreensTest {

	@Before
	public void setUp() throws Exception {
		// Background work runs on the calling thread, while onPostExecute still waits for the main
		// looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AppConstants.helpAdUrl = MainMenuActivityTest.writeFeed("Alpha", "Beta", "Gamma");
	}

	private static void assertListsAll(GridView grid) {
		// The grid must hold one view per feed item, in feed order.
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.appname);
			assertEquals(new String[] { "Alpha", "Beta", "Gamma" }[i], name.getText().toString());
		}
	}

	@Test
	public void moreAppsListsTheFeedAndOpensAnApp() {
		DCLK more = Robolectric.buildActivity(DCLK.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) more.findViewById(R.id.grid);
		assertListsAll(grid);
		// The third item is tapped, and its Applink must be opened as an ACTION_VIEW intent.
		grid.getChildAt(2).performClick();
		Intent view = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=app2", view.getDataString());
		more.findViewById(R.id.btnno).performClick();
		assertTrue(more.isFinishing());
	}

	@Test
	public void aFeedItemWithAMissingOrEmptyTagIsStillListed() throws Exception {
		File feed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gaps.xml");
		try (FileWriter out = new FileWriter(feed)) {
			// The first item has an empty name and an empty iconlink, the second no iconlink and a
			// non-market link; neither may be dropped.
			out.write("<items><item><id>0</id><name></name><Applink>market://details?id=app0</Applink>"
					+ "<iconlink/></item><item><id>1</id><name>Beta</name><Applink>x</Applink></item></items>");
		}
		// Both URL fields point at this file, so each screen and the main menu read it whichever
		// field they use.
		AppConstants.helpAdUrl = AppConstants.startAdUrl = feed.toURI().toString();
		for (Class<? extends Activity> screen : Arrays.asList(DCEX.class, DCLK.class)) {
			Activity list = Robolectric.buildActivity(screen).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			GridView grid = (GridView) list.findViewById(R.id.grid);
			assertEquals(2, grid.getAdapter().getCount());
			assertEquals("Beta", ((TextView) grid.getChildAt(1).findViewById(R.id.appname)).getText().toString());
		}
		Robolectric.buildActivity(MainMenuActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, MainMenuActivity.apps.size());
	}

	@Test
	public void leavingListsTheFeedAndYesEndsNoRestartsTheMenu() {
		DCEX exit = Robolectric.buildActivity(DCEX.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertListsAll((GridView) exit.findViewById(R.id.grid));
		// No must start the main menu and finish this screen.
		exit.findViewById(R.id.btnno).performClick();
		assertEquals(MainMenuActivity.class.getName(),
				shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());

		// A fresh screen that is not idled, so Yes is clicked before its feed arrives; it must
		// finish without starting anything.
		exit = Robolectric.buildActivity(DCEX.class).setup().get();
		exit.findViewById(R.id.btnyes).performClick();
		assertTrue(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());
	}
}
