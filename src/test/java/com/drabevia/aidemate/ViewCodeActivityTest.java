/*
 * Tests ViewCodeActivity with the CodeView shown here, a TextView, so its text, colours, wrapping
 * and text size can be read back. Preferences are committed first, a project file is opened
 * through BrowseActivityTest, and the view must reflect them; after the preferences change, pause
 * and resume must apply the new ones. menu() fires toolbar items, and pinch() measures zoom as a
 * ratio of text sizes.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.tiagohm.codeview.CodeView;
import unnamed.CodeTheme;
import unnamed.CodeThemes;
import unnamed.FileStore;

/** Job 12, view code: theme, wrap, zoom and line numbers from the preferences; the menu. */
@RunWith(RobolectricTestRunner.class)
public class ViewCodeActivityTest {

	static ActivityController<ViewCodeActivity> view(BrowseActivity browse, String path) {
		return Robolectric.buildActivity(ViewCodeActivity.class, BrowseActivityTest.open(browse, path)).setup();
	}

	static void menu(ViewCodeActivity code, int id) {
		// Idles first so posted work has run before the toolbar menu is read and the item is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = ((Toolbar) code.findViewById(R.id.mainToolbar)).getMenu();
		assertNotNull(menu.findItem(id));
		menu.performIdentifierAction(id, 0);
	}

	/**
	 * Finger 0 stays at (100, 100) while finger 1 moves to 150, 300 and 500 on both axes, so the
	 * gap grows from 50 to 400 per axis; the result is the size after over the size before, 1
	 * meaning no zoom.
	 */
	static float pinch(CodeView view) {
		float before = view.getTextSize();
		long t = SystemClock.uptimeMillis();
		PointerProperties[] props = {new PointerProperties(), new PointerProperties()};
		props[1].id = 1;
		PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
		at[0].x = at[0].y = 100;
		// 256 is pointer index 1 shifted by ACTION_POINTER_INDEX_SHIFT (8), so this POINTER_DOWN
		// is the second finger's; each step's middle number is the pointer count.
		for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1, 0}, {MotionEvent.ACTION_POINTER_DOWN | 256, 2, 150}, {MotionEvent.ACTION_MOVE, 2, 300}, {MotionEvent.ACTION_MOVE, 2, 500}}) {
			at[1].x = at[1].y = step[2];
			// The down time is t read before t += 20, so each event comes 20 ms after the previous
			// one.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, step[0], step[1], props, at, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		return view.getTextSize() / before;
	}

	@Test
	public void showsTheFileWithThePreferencesAndOpensTheMenu() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Theme 3 is the fourth entry of CodeThemes.getThemes(); commit() writes at once, before
		// the activity reads the preferences.
		prefs.edit().putInt("codeTheme", 3).putBoolean("codeViewWrapLines", true).putBoolean("codeViewZoomEnabled", false).putBoolean("codeViewLinesEnabled", false).commit();
		BrowseActivity browse = BrowseActivityTest.browse("Code");
		// build.gradle is not a Java file, so extract strings must only show a toast.
		menu(view(browse, "build.gradle").get(), R.id.code_extractStrings);
		assertEquals("Open a Java file to extract strings...", ShadowToast.getTextOfLatestToast());
		String java = "app/src/main/java/com/example/code/MainActivity.java";
		ActivityController<ViewCodeActivity> controller = view(browse, java);
		ViewCodeActivity code = controller.get();
		CodeView view = code.findViewById(R.id.codeView);
		String text = FileStore.readFile(TestProjects.dir("Code") + "/" + java);
		assertEquals(text, view.getText().toString());
		colours(view, 3);
		assertFalse(view.getHorizontallyScrolling());
		// With zoom off the pinch must leave the size exactly as it was: ratio 1 and no tolerance.
		assertEquals(1, pinch(view), 0);
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading file...", shadowOf(loading).getMessage());
		// The loading dialog exists but is hidden again once the file is shown.
		assertFalse(loading.isShowing());
		prefs.edit().putInt("codeTheme", 1).putBoolean("codeViewWrapLines", false).putBoolean("codeViewZoomEnabled", true).putBoolean("codeViewLinesEnabled", true).commit();
		controller.pause().resume();
		// The number width comes from the last line number: " 1" padded to two digits means the
		// file has 10 to 99 lines, with two spaces after each number.
		assertTrue(view.getText().toString().startsWith(" 1  package com.example.code;\n 2  \n 3  import"));
		colours(view, 1);
		assertTrue(view.getHorizontallyScrolling());
		// With zoom on, the spread must grow the text by more than 20%.
		assertTrue(pinch(view) > 1.2);
		menu(code, R.id.code_settings);
		assertEquals(PreferencesActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
		menu(code, R.id.code_extractStrings);
		assertEquals(ExtractStringsActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
	}

	static void colours(CodeView view, int i) {
		CodeTheme theme = CodeThemes.getThemes().get(i);
		// Theme i's colours must be the view's background colour and its current text colour.
		assertEquals(theme.getBackgroundColor(), ((ColorDrawable) view.getBackground()).getColor());
		assertEquals(theme.getTextColor(), view.getCurrentTextColor());
	}
}
