/*
 * Checks TemplateGridActivity. pick() presses a photo-count button, clicks the grid cell at a
 * given position and returns the intent that was started. Each count button is expected to fill
 * the grid with its CollageApp layout id group. The started CollageEditorActivity intent must
 * carry that group's type code and the clicked cell's drawable id as the type and frame extras.
 */
package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a collage template: a photo count, then one of that group's thumbnails. */
@RunWith(RobolectricTestRunner.class)
public class TemplateGridActivityTest {

	private static Intent pick(TemplateGridActivity picker, int button, int position) {
		picker.findViewById(button).performClick();
		GridView grid = (GridView) picker.findViewById(R.id.gridView);
		// Builds the cell from the adapter directly instead of relying on a laid-out child view.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return shadowOf(picker).getNextStartedActivity();
	}

	@Test
	public void threePhotosShowTenTemplatesAndTheFourthOpensTheEditor() {
		TemplateGridActivity picker = Robolectric.buildActivity(TemplateGridActivity.class).setup().get();
		// Position 3 is the fourth template, whose frame must be R.drawable.three4.
		Intent editor = pick(picker, R.id.btnThree, 3);
		assertEquals(10, ((GridView) picker.findViewById(R.id.gridView)).getAdapter().getCount());
		assertEquals(CollageEditorActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(339, editor.getIntExtra("type", 0));
		assertEquals(R.drawable.three4, editor.getIntExtra("frame", 0));
	}

	@Test
	public void eachCountShowsItsOwnGroupAndType() {
		TemplateGridActivity picker = Robolectric.buildActivity(TemplateGridActivity.class).setup().get();
		int[] buttons = { R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix };
		int[][] groups = { CollageApp.layoutOneIds, CollageApp.layoutTwoIds, CollageApp.layoutThreeIds,
				CollageApp.layoutFourIds, CollageApp.layoutFiveIds, CollageApp.layoutSixIds };
		// The type extra expected for each button, in the same order as buttons.
		int[] types = { 111, 222, 339, 449, 559, 666 };
		for (int i = 0; i < buttons.length; i++) {
			// Clicks the last cell of each group, so for a group of n ids the frame must be the id
			// at index n - 1.
			int last = groups[i].length - 1;
			Intent editor = pick(picker, buttons[i], last);
			// Pressing another count on the same activity must swap the grid to that group's
			// length.
			assertEquals(groups[i].length, ((GridView) picker.findViewById(R.id.gridView)).getAdapter().getCount());
			assertEquals(types[i], editor.getIntExtra("type", 0));
			assertEquals(groups[i][last], editor.getIntExtra("frame", 0));
		}
	}
}
