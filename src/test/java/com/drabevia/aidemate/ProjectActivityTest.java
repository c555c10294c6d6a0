/*
 * Exercises the project details screen. open starts ProjectActivity for a project made by
 * TestProjects, and the helpers read its counters and lists and drive its three section dialogs.
 * Tests cover the details shown, folding each section, and adding permissions, a dependency and an
 * activity, each checked both in the files on disk and in the refreshed screen. ProjectRulesTest
 * reuses these static helpers.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FileStore;

/** Jobs 7-10: the project screen, adding permissions, a dependency and an activity. */
@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

	@Before
	public void picasso() {
		Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
	}

	static ProjectActivity open(String name, String pkg) {
		// The screen reads the project name, package and icon path from these extras; the icon
		// path points into the project's hdpi drawables.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectActivity.class).putExtra("name", name).putExtra("pname", pkg)
				.putExtra("icon", TestProjects.dir(name) + "/app/src/main/res/drawable-hdpi/ic_launcher.png");
		return Robolectric.buildActivity(ProjectActivity.class, intent).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Builds and binds a new view holder for each adapter position, so every item is read,
	 * including rows not laid out or inside a folded section. Text is trimmed before it is
	 * compared.
	 */
	static List<String> rows(Activity a, int listId) {
		RecyclerView list = a.findViewById(listId);
		RecyclerView.Adapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
			adapter.bindViewHolder(holder, i);
			rows.add(((TextView) holder.itemView.findViewById(R.id.detailListItem)).getText().toString().trim());
		}
		return rows;
	}

	static AlertDialog press(Activity a, int sectionIcon) {
		((ViewGroup) a.findViewById(sectionIcon).getParent()).getChildAt(2).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Each permission is clicked at its index in AppData.permissions, so the names must match that
	 * array. Passing no names confirms an empty choice.
	 */
	static void choose(Activity a, String... permissions) {
		AlertDialog dialog = press(a, R.id.togglePermImage);
		for (String p : permissions)
			dialog.getListView().performItemClick(null, Arrays.asList(unnamed.AppData.permissions).indexOf(p), 0);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String manifest(String name) {
		return FileStore.readFile(TestProjects.dir(name) + "/app/src/main/AndroidManifest.xml");
	}

	@Test
	public void showsDetailsAndFoldsSections() throws Exception {
		TestProjects.create("Demo");
		ProjectActivity a = open("Demo", "com.example.demo");
		assertEquals("Demo", text(a, R.id.detailProjectName));
		assertEquals("com.example.demo", text(a, R.id.detailPackageName));
		// A fresh project lists two activities, no permissions and five dependencies.
		assertEquals("2 Activities", text(a, R.id.countActivity));
		assertEquals(Arrays.asList(".MainActivity", ".DebugActivity"), rows(a, R.id.recyclerActivities));
		assertEquals("0 Permissions", text(a, R.id.countPerm));
		assertEquals(5, rows(a, R.id.recyclerDependencies).size());
		ImageView icon = a.findViewById(R.id.detailLauncherIcon);
		// The icon loads asynchronously, so the loop sleeps and advances the main looper in 100 ms
		// steps, for up to 50 tries (about five seconds).
		for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertNotNull(icon.getDrawable());
		// Each pair is a section's toggle icon and its list. Clicking the icon's parent header
		// shows the hidden list, and a second click hides it again.
		int[][] sections = {{R.id.toggleAcImage, R.id.recyclerActivities}, {R.id.togglePermImage, R.id.recyclerPermissions}, {R.id.toggleLibImage, R.id.recyclerDependencies}};
		for (int[] s : sections) {
			View header = (View) a.findViewById(s[0]).getParent();
			assertEquals(View.GONE, a.findViewById(s[1]).getVisibility());
			header.performClick();
			assertEquals(View.VISIBLE, a.findViewById(s[1]).getVisibility());
			header.performClick();
			assertEquals(View.GONE, a.findViewById(s[1]).getVisibility());
		}
	}

	@Test
	public void addsChosenPermissions() {
		TestProjects.create("Perm");
		ProjectActivity a = open("Perm", "com.example.perm");
		String before = manifest("Perm");
		// Confirming with nothing chosen only shows a toast and leaves the manifest exactly as
		// before.
		choose(a);
		assertEquals("Select permissions first!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, manifest("Perm"));
		choose(a, "INTERNET", "CAMERA");
		String after = manifest("Perm");
		for (String p : new String[]{"INTERNET", "CAMERA"}) {
			// Each permission line must exist and come before the application tag; at > 0 also
			// rules out -1 for a missing line.
			int at = after.indexOf("<uses-permission android:name=\"android.permission." + p + "\"/>");
			assertTrue(p, at > 0 && at < after.indexOf("<application"));
		}
		assertEquals("2 Permissions", text(a, R.id.countPerm));
		assertEquals(Arrays.asList("INTERNET", "CAMERA"), rows(a, R.id.recyclerPermissions));
	}

	@Test
	public void addsChosenDependency() {
		String dir = TestProjects.create("Lib");
		ProjectActivity a = open("Lib", "com.example.lib");
		// Item 2 of the library dialog adds the gson line, indented with a tab. The new dependency
		// is listed first, and the count rises from five to six.
		press(a, R.id.toggleLibImage).getListView().performItemClick(null, 2, 2);
		assertTrue(FileStore.readFile(dir + "/app/build.gradle").contains("\timplementation 'com.google.code.gson:gson:2.8.5'\n"));
		assertEquals("'com.google.code.gson:gson:2.8.5'", rows(a, R.id.recyclerDependencies).get(0));
		assertEquals(6, rows(a, R.id.recyclerDependencies).size());
	}

	@Test
	public void addsActivityWithLayout() {
		String dir = TestProjects.create("Act");
		ProjectActivity a = open("Act", "com.example.act");
		String before = manifest("Act");
		String[] files = new File(dir + "/app/src/main/java/com/example/act").list();
		AlertDialog dialog = press(a, R.id.toggleAcImage);
		// Pressing create with empty fields writes nothing: the manifest and the file count of the
		// package folder stay the same.
		dialog.findViewById(R.id.layoutaddactivityButton1).performClick();
		assertEquals(before, manifest("Act"));
		assertEquals(files.length, new File(dir + "/app/src/main/java/com/example/act").list().length);
		((EditText) dialog.findViewById(R.id.layoutaddactivityEditText1)).setText("Second");
		((EditText) dialog.findViewById(R.id.layoutaddactivityEditText3)).setText("second");
		// With a class name, a layout name and RelativeLayout chosen, the screen writes the class
		// with the AndroidX import and a layout file with that root. It also adds a manifest
		// entry, updates the count and closes the dialog.
		dialog.findViewById(R.id.radioRelativeLayout).performClick();
		dialog.findViewById(R.id.layoutaddactivityButton1).performClick();
		String java = FileStore.readFile(dir + "/app/src/main/java/com/example/act/Second.java");
		assertTrue(java, java.contains("public class Second extends AppCompatActivity") && java.contains("import androidx.appcompat.app.AppCompatActivity;") && java.contains("setContentView(R.layout.second);"));
		assertTrue(FileStore.readFile(dir + "/app/src/main/res/layout/second.xml").contains("<RelativeLayout"));
		assertTrue(manifest("Act").contains("<activity android:name=\".Second\"/>"));
		assertEquals("3 Activities", text(a, R.id.countActivity));
		assertFalse(dialog.isShowing());
	}
}
