/*
 * Builds new app projects on disk from asset templates. Each public create method hands its form
 * values to a writer object, runs it, then overwrites strings.xml with the app label. The bottom
 * navigation variant builds a basic project first and replaces its activity and layout and adds a
 * menu afterward. All asset and resource reads go through a static application context that only
 * the constructor sets, so one instance must be made before any static method runs, or the reads
 * fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Creates projects in FileStore.getBasePath()/AppProjects/<project name> through the writers, on
 * the calling thread, and adds libraries to them. The templates are the app's assets. The
 * constructor keeps the application context, which the template and icon readers use.
 */
public class ProjectGenerator {

	/**
	 * Static so the static helpers can reach assets and resources; until a ProjectGenerator is
	 * constructed it is null, and readTemplate, saveDrawable and every create method throw a
	 * NullPointerException.
	 */
	private static Context context;

	public ProjectGenerator(Context context, Activity activity) {
		// Keeping the application context keeps no screen referenced from this static field; the
		// activity argument is not stored.
		ProjectGenerator.context = context.getApplicationContext();
	}

	/**
	 * Same as the overload below with a null appId, so the project is made without ads.
	 */
	public static void createBasicProject(String pName, String packageName, String javaName, String xmlName, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean noActionBar, boolean proguard) {
		createBasicProject(pName, packageName, javaName, xmlName, null, appName, versionName, versionCode, minSdk, targetSdk, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight, useAndroidX, noActionBar, proguard);
	}

	/**
	 * A null appId makes the project without ads. The compile SDK is the target SDK.
	 */
	public static void createBasicProject(String pName, String packageName, String javaName, String xmlName, String appId, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean noActionBar, boolean proguard) {
		// targetSdk is passed twice, once as the compile SDK; "str.txt" is the strings template
		// whose $an$ marker receives the app name.
		create(new BasicProjectWriter(packageName, targetSdk, targetSdk, minSdk, versionCode, versionName, proguard, javaName, xmlName, appId, pName, noActionBar, useAndroidX, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight), pName, appName, "str.txt");
	}

	/**
	 * Null appId variant of the method below, made without ads.
	 */
	public static void createNavigationProject(String pName, String packageName, String javaName, String xmlName, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		createNavigationProject(pName, packageName, javaName, xmlName, null, appName, versionName, versionCode, minSdk, targetSdk, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight, useAndroidX, proguard);
	}

	public static void createNavigationProject(String pName, String packageName, String javaName, String xmlName, String appId, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		// Uses the "t_str.txt" strings template instead of "str.txt".
		create(new DrawerProjectWriter(packageName, targetSdk, targetSdk, minSdk, versionCode, versionName, proguard, javaName, xmlName, appId, useAndroidX, pName, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight), pName, appName, "t_str.txt");
	}

	/**
	 * Null appId variant of the method below.
	 */
	public static void createBottomNavigationProject(String pName, String packageName, String javaName, String xmlName, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		createBottomNavigationProject(pName, packageName, javaName, xmlName, null, appName, versionName, versionCode, minSdk, targetSdk, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight, useAndroidX, proguard);
	}

	/**
	 * The basic project, with its activity and layout swapped for the "bn_" ones and the bottom
	 * navigation menu added.
	 */
	public static void createBottomNavigationProject(String pName, String packageName, String javaName, String xmlName, String appId, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		// noActionBar is forced to false; the files written below overwrite this basic project's
		// layout and activity, so this call must come first.
		createBasicProject(pName, packageName, javaName, xmlName, appId, appName, versionName, versionCode, minSdk, targetSdk, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight, useAndroidX, false, proguard);
		// "$ac$" gets the class name without its extension, e.g. "MainActivity.java" becomes
		// "MainActivity".
		String layout = readTemplate("bn_activity_layout.txt")
			.replace("$ac$", javaName.replace(".java", ""));
		// "$layout$" gets the layout name without ".xml", e.g. "activity_main.xml" becomes
		// "activity_main", matching the file written to res/layout below.
		String activity = readTemplate("bn_activity.txt")
			.replace("$package$", packageName)
			.replace("$ac$", javaName.replace(".java", ""))
			.replace("$layout$", xmlName.replace(".xml", ""));
		// The templates use support library names; with AndroidX the v7 prefix maps to
		// androidx.appcompat and the design widget to its material package, in both files alike.
		if (useAndroidX) {
			layout = layout.replace("android.support.v7", "androidx.appcompat").replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
			activity = activity.replace("android.support.v7", "androidx.appcompat").replace("android.support.design.widget.BottomNavigationView", "com.google.android.material.bottomnavigation.BottomNavigationView");
		}
		// The same project root the writer filled, so the paths below land on the basic project's
		// own files.
		String main = FileStore.getBasePath() + "/AppProjects/" + pName + "/app/src/main/";
		FileStore.writeFile(main + "res/layout/" + xmlName, layout);
		FileStore.writeFile(main + "res/menu/menu_bottom_nav.xml", readTemplate("bn_menu.txt"));
		// Dots in the package become folders, e.g. "com.example.app" gives
		// java/com/example/app/MainActivity.java.
		FileStore.writeFile(main + "java/" + packageName.replace(".", "/") + "/" + javaName, activity);
	}

	public static void createTabLayoutProject(String pName, String packageName, String javaName, String xmlName, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		create(new TabbedProjectGenerator(packageName, targetSdk, targetSdk, minSdk, versionCode, versionName, proguard, javaName, xmlName, useAndroidX, pName, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight), pName, appName, "str.txt");
	}

	public static void createTabLayoutProject(String pName, String packageName, String javaName, String xmlName, String appId, String appName, String versionName, String versionCode, String minSdk, String targetSdk, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControlNormal, String colorControlHighlight, boolean useAndroidX, boolean proguard) {
		create(new TabbedProjectWriter(packageName, targetSdk, targetSdk, minSdk, versionCode, versionName, proguard, javaName, xmlName, appId, pName, useAndroidX, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight), pName, appName, "str.txt");
	}

	/**
	 * The writers name the folder and the app label alike; the folder gets the project name and
	 * the label the app name.
	 */
	private static void create(Runnable writer, String pName, String appName, String strings) {
		// Runs before the strings write so that write replaces whatever label the writer set,
		// leaving appName as the label.
		writer.run();
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + pName + "/app/src/main/res/values/strings.xml", readTemplate(strings).replace("$an$", appName));
	}

	public static String readTemplate(String name) {
		try {
			// Reads the whole asset into memory and decodes it as UTF-8.
			return new String(FileStore.readStream(context.getAssets().open(name)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			// A missing or unreadable asset yields an empty string, so callers go on to write an
			// empty file instead of stopping.
			return "";
		}
	}

	/**
	 * The text without its first section from start to end, both included; unchanged when there
	 * is none.
	 */
	public static String removeSection(String text, String start, String end) {
		// Only the first occurrence of start counts.
		int from = text.indexOf(start);
		// The end is searched from where start begins, so the first end at or after it is used;
		// when start is absent, from is -1, which indexOf treats as 0.
		int to = text.indexOf(end, from);
		// Example: "a[x]b[/x]c" with "[x]" and "[/x]" gives from 1 and to 5, so the result is "a"
		// + "c" = "ac".
		if (from < 0 || to < 0)
			return text;
		return text.substring(0, from) + text.substring(to + end.length());
	}

	/**
	 * Writes the drawable's PNG as ic_launcher.png into the folder.
	 */
	public static void saveDrawable(int drawableId, String folder) {
		try {
			// Copies the raw resource bytes unchanged; an IOException is only printed, and nothing
			// reaches the caller.
			FileStore.writeBytes(new File(folder, "ic_launcher.png"), FileStore.readStream(context.getResources().openRawResource(drawableId)));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds the library, a notation such as "com.android.support:cardview-v7:27.1.1", as the first
	 * line of the dependencies block of the project's app/build.gradle.
	 */
	public void addLib(String library, String projectName) {
		// Unlike the static methods this needs an instance, though it uses only static state.
		String path = FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/build.gradle";
		String gradle = FileStore.readFile(path);
		// at is the index just past the first "{" after the word dependencies, so for
		// "dependencies {" the new line goes right after the brace.
		int at = gradle.indexOf("{", gradle.indexOf("dependencies")) + 1;
		// Each call inserts at the top of the block, so libraries added later end up above earlier
		// ones.
		FileStore.writeFile(path, gradle.substring(0, at) + "\n\timplementation '" + library + "'" + gradle.substring(at));
	}
}
