/*
 * Creates projects through the create-project form, with and without an app id and AndroidX, then
 * checks on the project screen which dependencies each generated build script lists. Other tests
 * add an activity without a layout on the support library, and add permissions repeatedly to check
 * that each is written to the manifest once. The helpers come from ProjectActivityTest, and
 * Picasso's provider is registered before each test as it is there.
 */
package com.drabevia.aidemate;

import static com.drabevia.aidemate.ProjectActivityTest.choose;
import static com.drabevia.aidemate.ProjectActivityTest.manifest;
import static com.drabevia.aidemate.ProjectActivityTest.open;
import static com.drabevia.aidemate.ProjectActivityTest.rows;
import static com.drabevia.aidemate.ProjectActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileStore;

/** Jobs 7-10: reading dependencies and permissions, writing each permission once, an activity without layout. */
@RunWith(RobolectricTestRunner.class)
public class ProjectRulesTest {
	/**
	 * Dependency strings as the screen lists them, quote marks included.
	 */
	static final String APPCOMPAT = "'com.android.support:appcompat-v7:27.1.1'", DESIGN = "'com.android.support:design:27.1.1'", ADS = "'com.google.android.gms:play-services-ads:15.0.1'";

	@Before
	public void picasso() {
		Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
	}

	/**
	 * The package is com.example plus the lower-cased name, and open must be given the same
	 * package. appId is passed to fill as given; with null the support-library script lists no ads
	 * dependency. Clicking action_a creates the project.
	 */
	static ProjectActivity create(String name, String appId, boolean androidX) {
		CreateProjectActivity form = TestProjects.form("ea");
		TestProjects.fill(form, name, "com.example." + name.toLowerCase(), appId);
		((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox2)).setChecked(androidX);
		form.findViewById(R.id.action_a).performClick();
		return open(name, "com.example." + name.toLowerCase());
	}

	@Test
	public void dependenciesOfEachGeneratedScript() {
		ProjectActivity plain = create("Plain", null, false);
		assertEquals(Arrays.asList(APPCOMPAT, DESIGN), rows(plain, R.id.recyclerDependencies));
		// An app id adds the ads dependency between appcompat and design on the support library,
		// and last in the AndroidX list.
		assertEquals(Arrays.asList(APPCOMPAT, ADS, DESIGN), rows(create("Ads", "ca-app-pub-1~2", false), R.id.recyclerDependencies));
		assertEquals(Arrays.asList("'androidx.appcompat:appcompat:1.0.0'", "'androidx.legacy:legacy-support-v4:1.0.0'", "'com.google.android.material:material:1.0.0-rc01'",
				"'androidx.cardview:cardview:1.0.0'", "'androidx.coordinatorlayout:coordinatorlayout:1.1.0'", ADS), rows(create("AdsX", "ca-app-pub-1~2", true), R.id.recyclerDependencies));
		// Adding library item 0 puts the cardview dependency first, ahead of the existing ones.
		ProjectActivityTest.press(plain, R.id.toggleLibImage).getListView().performItemClick(null, 0, 0);
		assertEquals(Arrays.asList("'com.android.support:cardview-v7:27.1.1'", APPCOMPAT, DESIGN), rows(plain, R.id.recyclerDependencies));
	}

	@Test
	public void activityWithoutLayoutOnSupportLibrary() {
		ProjectActivity a = create("Old", null, false);
		android.app.AlertDialog dialog = ProjectActivityTest.press(a, R.id.toggleAcImage);
		((EditText) dialog.findViewById(R.id.layoutaddactivityEditText1)).setText("Third.java");
		((CheckBox) dialog.findViewById(R.id.layoutaddactivityCheckBox1)).setChecked(false);
		dialog.findViewById(R.id.layoutaddactivityButton1).performClick();
		String java = FileStore.readFile(TestProjects.dir("Old") + "/app/src/main/java/com/example/old/Third.java");
		assertTrue(java, java.contains("import android.support.v7.app.AppCompatActivity;") && !java.contains("setContentView"));
		// The layout folder still holds only the one file it had, so no layout was written.
		assertEquals(1, new File(TestProjects.dir("Old") + "/app/src/main/res/layout").list().length);
		assertEquals(Arrays.asList(".MainActivity", ".DebugActivity", ".Third"), rows(a, R.id.recyclerActivities));
	}

	@Test
	public void permissionsReadOneOrSeveralAndWrittenOnce() {
		TestProjects.create("Perms");
		ProjectActivity a = open("Perms", "com.example.perms");
		choose(a, "CAMERA");
		assertEquals("1 Permissions", text(a, R.id.countPerm));
		assertEquals(Arrays.asList("CAMERA"), rows(a, R.id.recyclerPermissions));
		// CAMERA is already present, and BLUETOOTH is clicked twice, which leaves it unselected;
		// only VIBRATE is new.
		choose(a, "VIBRATE", "CAMERA", "BLUETOOTH", "BLUETOOTH");
		String written = manifest("Perms");
		// Splitting on the quoted permission name gives one more part than there are occurrences,
		// so 1 means exactly one line.
		assertEquals(1, written.split("android.permission.CAMERA\"").length - 1);
		assertEquals(-1, written.indexOf("BLUETOOTH"));
		// The permission already present stays first, and the new one is appended.
		assertEquals(Arrays.asList("CAMERA", "VIBRATE"), rows(a, R.id.recyclerPermissions));
		assertEquals("2 Permissions", text(a, R.id.countPerm));
	}
}
