/*
 * Robolectric tests of the new project form: picked card colours reaching colors.xml, every
 * project type built with and without an ads App ID, defaults taken from stored preferences, the
 * checks that refuse bad input, and handing the new Java file to an installed IDE. The tests share
 * TestProjects helpers that open the form for a type code, fill it and give the project folder,
 * and most finish by reading the generated files back.
 */
package com.drabevia.aidemate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.FileStore;

/** Job 6: the create form's colour cards, preferences, project types, AdMob ID, checks and AIDE hand-off. */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectActivityTest {

	@Test
	public void pickedCardColoursLandInTheProject() {
		int[] cards = { R.id.createproject_colorPrimary, R.id.createproject_colorPrimaryDark, R.id.createproject_colorAccent, R.id.createproject_colorControlNormal, R.id.createproject_colorControlHighlight };
		String[] names = { "colorPrimary", "colorPrimaryDark", "colorAccent", "colorControlNormal", "colorControlHighlight" };
		CreateProjectActivity form = TestProjects.form("ea");
		for (int i = 0; i < 5; i++) {
			form.findViewById(cards[i]).performClick();
			// Each card opens a dialog whose view is a plain EditText; i is appended to the text,
			// so the five cards get #102030 to #102034 and each colour can be told apart in
			// colors.xml.
			AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) Shadows.shadowOf(picker).getView()).setText("#10203" + i);
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idle so any queued update of the card runs before its colour is read.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			assertEquals(Color.parseColor("#10203" + i), ((CardView) form.findViewById(cards[i])).getCardBackgroundColor().getDefaultColor());
		}
		TestProjects.fill(form, "Colours", "com.example.colours", null);
		form.findViewById(R.id.action_a).performClick();
		String colors = FileStore.readFile(TestProjects.dir("Colours") + "/app/src/main/res/values/colors.xml");
		for (int i = 0; i < 5; i++)
			assertTrue(names[i], colors.contains("<color name=\"" + names[i] + "\">#10203" + i + "</color>"));
		// No IDE package is installed in this test, so creation ends with the not-installed toast.
		assertEquals("AIDE is not installed!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fabCreatesEachTypeWithAndWithoutAdMob() {
		// The five type codes; "tla" is the tabbed project, which the chooser does not list.
		String[] types = { "ea", "nva", "bna", "fsa", "tla" };
		// Text expected in each MainActivity; the empty mark for "fsa" always matches, so its
		// check rests on the manifest package alone.
		String[] marks = { "setSupportActionBar(toolbar);", "DrawerLayout", "BottomNavigationView", "", "TabLayout" };
		for (String appId : new String[] { null, "ca-app-pub-1~2" })
			for (int i = 0; i < 5; i++) {
				// Names carry the type and 0 or 1 for the ads pass, e.g. "Pea0" with package
				// "com.example.pea0", so all ten projects coexist.
				String name = "P" + types[i] + (appId == null ? 0 : 1), main = TestProjects.create(types[i], name, "com.example." + name.toLowerCase(), appId) + "/app/";
				String java = FileStore.readFile(main + "src/main/java/com/example/" + name.toLowerCase() + "/MainActivity.java");
				String app = FileStore.readFile(main + "src/main/java/com/example/" + name.toLowerCase() + "/AIDEApplication.java");
				String gradle = FileStore.readFile(main + "build.gradle");
				String manifest = FileStore.readFile(main + "src/main/AndroidManifest.xml");
				assertTrue(name, java.contains(marks[i]) && manifest.contains("package=\"com.example." + name.toLowerCase() + "\""));
				// Every type but fullscreen has a toolbar, found either in the activity code or in
				// its layout.
				assertEquals(name, !types[i].equals("fsa"), java.contains("setSupportActionBar(") || FileStore.readFile(main + "src/main/res/layout/activity_main.xml").contains("Toolbar"));
				assertTrue(name, FileStore.readFile(main + "src/main/res/values/strings.xml").contains(">" + name + " App<"));
				// The launcher icon must be non-empty, and the default build uses AndroidX
				// appcompat.
				assertTrue(name, new File(main + "src/main/res/drawable-hdpi/ic_launcher.png").length() > 0 && gradle.contains("androidx.appcompat:appcompat"));
				assertEquals(name, appId != null, app.contains("\tMobileAds.initialize(this, \"" + appId + "\");"));
				// The ads library must sit on its own line directly after another line ending in a
				// quote.
				assertEquals(name, appId != null, gradle.contains("'\n\timplementation 'com.google.android.gms:play-services-ads"));
				assertEquals(name, appId != null, manifest.contains("\t<meta-data"));
				// Without an App ID nothing in the application class may mention MobileAds.
				assertFalse(name, appId == null && app.contains("\tMobileAds"));
			}
	}

	@Test
	public void packagePrefixAndSupportLibraryComeFromPreferences() {
		CreateProjectActivity form = TestProjects.form("ea");
		// With no stored preferences the package field starts empty and the checkbox starts
		// checked, which gives AndroidX.
		assertEquals("", ((EditText) form.findViewById(R.id.layoutcreateprojectEditText2)).getText().toString());
		assertTrue(((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox2)).isChecked());
		// commit() writes synchronously, so the next form already reads "com.acme." and the
		// support switch.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("packagePrefix", "com.acme.").putBoolean("useSupportAndroid", true).commit();
		form = TestProjects.form("ea");
		assertEquals("com.acme.", ((EditText) form.findViewById(R.id.layoutcreateprojectEditText2)).getText().toString());
		// A true support preference unchecks the box, and the project then uses the support
		// appcompat library.
		assertFalse(((CheckBox) form.findViewById(R.id.layoutcreateprojectCheckBox2)).isChecked());
		TestProjects.fill(form, "Support", "com.acme.support", null);
		form.findViewById(R.id.action_a).performClick();
		String gradle = FileStore.readFile(TestProjects.dir("Support") + "/app/build.gradle");
		assertTrue(gradle.contains("com.android.support:appcompat-v7") && !gradle.contains("androidx"));
	}

	@Test
	public void formChecksStopCreation() {
		CreateProjectActivity form = TestProjects.form("ea");
		// Name and package pairs that must each be refused: a one-segment package, a package
		// ending in a dot, and an empty name.
		String[][] bad = { { "A", "app" }, { "B", "com.example." }, { "", "com.example.c" } };
		for (String[] entry : bad) {
			TestProjects.fill(form, entry[0], entry[1], null);
			form.findViewById(R.id.action_a).performClick();
			assertEquals(entry[1], "Something is wrong!", ShadowToast.getTextOfLatestToast());
		}
		// An empty App ID, unlike null, asks for it and creates no folder.
		TestProjects.fill(form, "E", "com.example.e", "");
		form.findViewById(R.id.action_a).performClick();
		assertEquals("Please provide the App ID from AdMob", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(TestProjects.dir("E")).exists());
		// Emptying the class field or the layout field is refused as well.
		for (int field : new int[] { R.id.layoutcreateprojectEditText3, R.id.layoutcreateprojectEditText4 }) {
			TestProjects.fill(form, "G", "com.example.g", null);
			((EditText) form.findViewById(field)).setText("");
			form.findViewById(R.id.action_a).performClick();
			assertEquals("Something is wrong!", ShadowToast.getTextOfLatestToast());
			assertFalse(new File(TestProjects.dir("G")).exists());
		}
		TestProjects.fill(form, "F", "com.example.f", null);
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText3)).setText("Main");
		((EditText) form.findViewById(R.id.layoutcreateprojectEditText4)).setText("main");
		// The typed names are used as given: Main.java references R.layout.main and main.xml is
		// written.
		form.findViewById(R.id.action_a).performClick();
		assertTrue(FileStore.readFile(TestProjects.dir("F") + "/app/src/main/java/com/example/f/Main.java").contains("R.layout.main)"));
		assertTrue(new File(TestProjects.dir("F") + "/app/src/main/res/layout/main.xml").exists());
		// A second tap with the same name is refused because the folder from the first one exists.
		form.findViewById(R.id.action_a).performClick();
		assertEquals("A project with same name already exists", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aideHandOffOpensTheJavaFile() {
		// Registers a package with a main launcher activity so the form finds an IDE to hand the
		// project to.
		ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo aide = new PackageInfo();
		aide.packageName = "com.aide.ui";
		pm.installPackage(aide);
		ComponentName launcher = new ComponentName("com.aide.ui", "com.aide.ui.MainActivity");
		pm.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(launcher, filter);
		CreateProjectActivity form = TestProjects.form("ea");
		TestProjects.fill(form, "Handoff", "com.example.handoff", null);
		form.findViewById(R.id.action_a).performClick();
		Intent open = Shadows.shadowOf(form).getNextStartedActivity();
		String path = TestProjects.dir("Handoff") + "/app/src/main/java/com/example/handoff/MainActivity.java";
		assertEquals(launcher, open.getComponent());
		// The started intent targets that launcher and carries the generated MainActivity.java
		// path as its data.
		assertEquals(path, open.getData().getPath());
		assertTrue(new File(path).exists());
	}
}
