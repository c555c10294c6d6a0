/*
 * Robolectric tests of the projects list, read only through the screen. launch() starts
 * ProjectsActivity, checks that it asks for both storage permissions and lists nothing before they
 * are granted, then grants them and idles the main looper so the folder scan's result has reached
 * the RecyclerView. rows() turns the shown cards into a name-sorted map of "package iconPath",
 * taking the icon from the intent that each card's click starts. Each test lays out folders under
 * AppProjects first, through TestProjects or file by file in project(), and only then launches.
 */
package com.drabevia.aidemate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.FileStore;

/** Job 3, the projects list; the project folder rule and the icon search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ProjectsActivityTest {

	static ActivityController<ProjectsActivity> launch() {
		// Picasso takes its context from PicassoProvider, so the provider is set up before any
		// view can ask Picasso for an image.
		Robolectric.setupContentProvider(PicassoProvider.class);
		// AsyncTask work now runs at once on the calling thread, but its onPostExecute still goes
		// through the paused main looper, which the idle below drains.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<ProjectsActivity> c = Robolectric.buildActivity(ProjectsActivity.class).setup();
		ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
		assertEquals("[android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE]", Arrays.toString(asked.requestedPermissions));
		assertEquals(0, list(c.get()).getChildCount());
		shadowOf(c.get().getApplication()).grantPermissions(asked.requestedPermissions);
		// Each 0 is PackageManager.PERMISSION_GRANTED, one per requested permission.
		c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
		shadowOf(getMainLooper()).idle();
		return c;
	}

	static RecyclerView list(ProjectsActivity a) {
		return a.findViewById(R.id.activityprojectsRecyclerView1);
	}

	/**
	 * A TreeMap keeps the names sorted, so the compared string does not depend on the order of the
	 * cards on screen.
	 */
	static Map<String, String> rows(ProjectsActivity a) {
		Map<String, String> rows = new TreeMap<>();
		// getChildCount counts only laid-out cards; the 1000 dp screen height set on the class
		// leaves room for every project these tests make.
		for (int i = 0; i < list(a).getChildCount(); i++) {
			View card = list(a).getChildAt(i);
			card.findViewById(R.id.optionLinearLayout1).performClick();
			// getNextStartedActivity removes the intent from the queue, so each pass reads the
			// intent of its own click.
			Intent open = shadowOf(a).getNextStartedActivity();
			rows.put(((TextView) card.findViewById(R.id.layoutprojectsitemTextView1)).getText().toString(),
				((TextView) card.findViewById(R.id.layoutprojectsitemTextView2)).getText() + " " + open.getStringExtra("icon"));
		}
		return rows;
	}

	static String started(ProjectsActivity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		// An explicit intent gives its class name relative to the package, e.g. ".FAQsActivity";
		// an intent without a component gives its action, a space and its data.
		return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getData();
	}

	@Test
	public void listsTheProjectsOfAppProjects() {
		String alpha = TestProjects.create("Alpha");
		// Junk has only the top build.gradle, so it is not a full project and must not be listed.
		FileStore.writeFile(TestProjects.dir("Junk") + "/build.gradle", "");
		ActivityController<ProjectsActivity> c = launch();
		ProjectsActivity a = c.get();
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(a.getSharedPreferences("defaults", 0).getBoolean("isNoticeShown2", false));
		assertEquals("{Alpha=com.example.alpha " + alpha + "/app/src/main/res/drawable-hdpi/ic_launcher.png}", rows(a).toString());

		// Beta is created while the activity is paused, and resume must rescan for it to appear.
		c.pause();
		TestProjects.create("Beta");
		c.resume();
		shadowOf(getMainLooper()).idle();
		assertEquals("[Alpha, Beta]", rows(a).keySet().toString());

		NavigationView nav = a.findViewById(R.id.navView);
		// items and opens are matched by index: each drawer item must start the screen or VIEW
		// link at the same position.
		int[] items = {R.id.drawer_faqs, R.id.drawer_info, R.id.drawer_pref, R.id.drawer_pro, R.id.drawer_join, R.id.drawer_ui};
		String[] opens = {".FAQsActivity", ".AboutActivity", ".PreferencesActivity", ".UpgradeActivity",
			"android.intent.action.VIEW https://t.me/joinchat/EXAMPLE_INVITE",
			"android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.example.uidesigner"};
		for (int i = 0; i < items.length; i++) {
			nav.getMenu().performIdentifierAction(items[i], 0);
			assertEquals(opens[i], started(a));
		}
		((ViewGroup) ((ViewGroup) list(a).getParent()).getChildAt(3)).getChildAt(1).performClick();
		assertEquals(".ChooseActivity", started(a));

		// A second launch must show no new dialog, since isNoticeShown2 is already set.
		int shown = ShadowDialog.getShownDialogs().size();
		Robolectric.buildActivity(ProjectsActivity.class).setup();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	/**
	 * The manifest's package attribute is left out when pkg is null; each entry of files becomes
	 * an empty file under app/src/main/res.
	 */
	static void project(String name, String pkg, String icon, String... files) {
		String dir = TestProjects.dir(name);
		FileStore.writeFile(dir + "/build.gradle", "");
		FileStore.writeFile(dir + "/app/build.gradle", "");
		FileStore.writeFile(dir + "/app/src/main/AndroidManifest.xml", "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
			+ (pkg == null ? "" : " package=\"" + pkg + "\"") + "><application android:icon=\"" + icon + "\"/></manifest>");
		for (String file : files)
			FileStore.writeFile(dir + "/app/src/main/res/" + file, "");
	}

	@Test
	public void onlyFullProjectFoldersAreListedWithTheFirstIconFound() {
		// Both names @mipmap yet its drawable icon is expected; Mip's mipmap-xxhdpi wins over
		// mipmap-mdpi; None has no icon file, so its extra is just "icon.png".
		project("Both", "p.both", "@mipmap/ic_launcher", "mipmap/ic_launcher.png", "drawable/ic_launcher.png");
		project("Mip", "p.mip", "@mipmap/ic_launcher", "mipmap-mdpi/ic_launcher.png", "mipmap-xxhdpi/ic_launcher.png");
		project("None", "p.none", "@drawable/icon");
		project("NoPackage", null, "@drawable/icon");
		// Each folder is named after the one marker file then deleted from it, e.g.
		// app_build.gradle lacks app/build.gradle; none of them may be listed.
		for (String part : new String[]{"build.gradle", "app/build.gradle", "app/src/main/AndroidManifest.xml"}) {
			project(part.replace('/', '_'), "p.part", "@drawable/icon");
			FileStore.deletePath(TestProjects.dir(part.replace('/', '_')) + "/" + part);
		}
		FileStore.writeFile(TestProjects.dir("file.txt"), "");
		String res = "/app/src/main/res/";
		assertEquals("{Both=p.both " + TestProjects.dir("Both") + res + "drawable/ic_launcher.png, Mip=p.mip " + TestProjects.dir("Mip") + res
			+ "mipmap-xxhdpi/ic_launcher.png, None=p.none icon.png}", rows(launch().get()).toString());
	}

	@Test
	public void anAppProjectsThatCannotBeListedListsNothing() {
		// AppProjects is made a plain file, so it cannot be listed and the list must stay empty
		// instead of failing.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects", "");
		assertEquals(0, list(launch().get()).getChildCount());
	}
}
