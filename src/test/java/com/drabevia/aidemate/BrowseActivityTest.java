/*
 * Robolectric tests of the file browser. Helpers open a fresh project through the project screen,
 * read the visible rows as "name:type", tap rows by position or by file name with synthetic
 * touches, and open a path by tapping each segment in turn and returning the intent started. The
 * tests check folder navigation, back behaviour and the sort order of entries.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileStore;

/** Job 11, browse files; the browser's file order. */
@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

	static BrowseActivity browse(String name, String... extra) {
		// Registers Picasso's content provider, which Picasso needs for its context before any
		// image load on these screens.
		Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
		String dir = TestProjects.create(name);
		// A name ending in "/" gets an empty file "f" inside so the folder exists, e.g. "Zeta/"
		// writes dir/Zeta/f.
		for (String e : extra)
			FileStore.writeFile(dir + "/" + e + (e.endsWith("/") ? "f" : ""), "");
		Intent open = new Intent().putExtra("name", name).putExtra("pname", "com.example." + name.toLowerCase()).putExtra("icon", dir + "/app/src/main/res/drawable-hdpi/ic_launcher.png");
		ProjectActivity project = Robolectric.buildActivity(ProjectActivity.class, open).setup().get();
		project.browseCodes(null);
		// The browser is built from the intent the project screen started, so it gets that
		// screen's extras.
		return Robolectric.buildActivity(BrowseActivity.class, shadowOf(project).getNextStartedActivity()).setup().get();
	}

	static List<String> rows(BrowseActivity browse) {
		// Idling the main looper lets the adapter lay out its rows before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView list = browse.findViewById(R.id.browseRecycler);
		List<String> names = new ArrayList<>();
		// Only attached rows count, so the lists compared must fit on screen.
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.fileName)).getText() + ":" + ((TextView) list.getChildAt(i).findViewById(R.id.fileType)).getText());
		return names;
	}

	static void tap(BrowseActivity browse, String name) {
		int i = 0;
		// Looks the name up in the browser's current list; a missing name runs past the end and
		// throws.
		while (!((File) BrowseActivity.getFiles(browse).get(i)).getName().equals(name))
			i++;
		tap((RecyclerView) browse.findViewById(R.id.browseRecycler), i);
	}

	static void tap(RecyclerView list, int i) {
		// Scrolling first makes sure the row has a view holder, which is null for rows off screen.
		list.scrollToPosition(i);
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.findViewHolderForAdapterPosition(i).itemView;
		// A point 5 pixels inside the row's top-left corner, in list coordinates.
		float x = row.getX() + 5, y = row.getY() + 5;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up 50 ms apart at one spot read as a tap; the final idle lets the click's work
		// run.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each segment is tapped in the listing reached by the previous tap, e.g. "app/build.gradle"
	 * opens app, then its build.gradle.
	 */
	static Intent open(BrowseActivity browse, String path) {
		for (String name : path.split("/"))
			tap(browse, name);
		return shadowOf(browse).getNextStartedActivity();
	}

	@Test
	public void opensFoldersGoesBackAndOpensFiles() {
		BrowseActivity browse = browse("Tree");
		List<String> root = Arrays.asList("app:Folder", "build.gradle:File", "settings.gradle:File");
		assertEquals(root, rows(browse));
		tap(browse, "app");
		assertEquals(Arrays.asList("src:Folder", "build.gradle:File", "proguard-rules.pro:File"), rows(browse));
		tap(browse, "src");
		assertEquals(Arrays.asList("main:Folder"), rows(browse));
		// Two backs undo the two folder taps without finishing the screen.
		browse.onBackPressed();
		browse.onBackPressed();
		assertEquals(root, rows(browse));
		assertFalse(browse.isFinishing());
		Intent code = open(browse, "build.gradle");
		String dir = TestProjects.dir("Tree");
		assertEquals(ViewCodeActivity.class.getName(), code.getComponent().getClassName());
		assertEquals(dir + "/build.gradle", code.getStringExtra("file"));
		// Even for a file at the root, the viewer gets the project's strings.xml path.
		assertEquals(dir + "/app/src/main/res/values/strings.xml", code.getStringExtra("strings"));
		browse.onBackPressed();
		// Back at the root finishes the browser.
		assertTrue(browse.isFinishing());
	}

	@Test
	public void foldersFirstThenNamesIgnoringCase() {
		BrowseActivity browse = browse("Order", "Zeta/", "B/", "Beta.txt", "a.txt");
		List<String> names = new ArrayList<>();
		for (Object f : BrowseActivity.getFiles(browse))
			names.add(((File) f).getName());
		// Folders come first, then files; "a.txt" before "Beta.txt" and "B" before "Zeta" show
		// case is ignored, since a plain comparison would put "Beta.txt" first.
		assertEquals(Arrays.asList("app", "B", "Zeta", "a.txt", "Beta.txt", "build.gradle", "settings.gradle"), names);
	}
}
