/*
 * Opens the template chooser in portrait and in landscape, checks it lists four templates with
 * their titles in order, and taps the centre of each row to see that it starts the create form
 * with the matching type code under "ac".
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Job 5: the template chooser lists four templates and a tap on a row opens the form for its type. */
@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {

	@Test
	public void tapOnEachTemplateOpensItsForm() {
		tapEachRow();
	}

	/**
	 * The "land" qualifier switches to the landscape resources, where the rows sit in a grid.
	 */
	@Test
	@Config(qualifiers = "land")
	public void tapOnEachTemplateInTheLandscapeGrid() {
		tapEachRow();
	}

	private static void tapEachRow() {
		// visible() attaches the window so rows get real sizes, which the centre coordinates below
		// need.
		ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().visible().get();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		RecyclerView list = choose.findViewById(R.id.activitychooseRecyclerView1);
		assertEquals(4, list.getAdapter().getItemCount());
		String[] titles = { "Basic Activity", "NavigationView Activity", "BottomNavigation Activity", "Fullscreen Activity" };
		// Type codes expected in the "ac" extra, in the same order as the titles.
		String[] types = { "ea", "nva", "bna", "fsa" };
		for (int i = 0; i < 4; i++) {
			View row = list.findViewHolderForAdapterPosition(i).itemView;
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.layoutactivitiesitemTextView1)).getText().toString());
			// Each row is tapped at its centre, taken in list coordinates from its bounds.
			float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
			Intent next = Shadows.shadowOf(choose).getNextStartedActivity();
			assertEquals(CreateProjectActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getStringExtra("ac"));
		}
	}
}
