/*
 * Builds a tabbed project in run() from unprefixed templates, filling placeholders with chained
 * String.replace calls that read only the final fields set in the constructor. Comment markers are
 * always stripped from the app build file, manifest and application class, so $appid$ is always
 * substituted. When useAndroidX is set, support-library names in the activity, layout, fragments
 * and build file are rewritten. One fragment template is read twice to produce two classes. After
 * the color resource is formatted, every file is written, then four icons are copied.
 */
package unnamed;

import com.drabevia.aidemate.R;

/**
 * Generates a tabbed-activity project with two fragments under
 * FileStore.getBasePath()/AppProjects/<projectName>. It fills placeholders in the bundled templates,
 * and all work happens in run(), so it can be handed to a thread.
 */
class TabbedProjectWriter implements Runnable {
	
	private final String compileSdk;
	private final String targetSdk;
	private final String minSdk;
	private final String packageName;
	private final String versionCode;
	private final String versionName;
	private final boolean proguardEnabled;
	private final String activityName;
	private final String layoutName;
	/**
	 * Used only as the $appid$ value in the application class; there is no null branch.
	 */
	private final String appId;
	private final String projectName;
	/**
	 * In the constructor this comes after projectName, the opposite of DrawerProjectWriter's
	 * order.
	 */
	private final boolean useAndroidX;
	/**
	 * Passed to String.format in declaration order: primary, primaryDark, accent, control,
	 * background.
	 */
	private final String colorPrimary;
	private final String colorPrimaryDark;
	private final String colorAccent;
	private final String colorControl;
	private final String colorBackground;
	@Override
	public void run() {
		// Read the tabbed templates
		String buildgm = ProjectGenerator.readTemplate("bgm.txt");
		String appgm = ProjectGenerator.readTemplate("bga.txt");
		String fragmentlayout = ProjectGenerator.readTemplate("tab_frag_layout.txt");
		// tab_f.txt is read once per fragment. $frag$ gives each copy its class name, so the two
		// classes differ only by that name.
		String fragmentone = ProjectGenerator.readTemplate("tab_f.txt").replace("$frag$", "FragmentOne").replace("$package$", packageName);
		String fragmenttwo = ProjectGenerator.readTemplate("tab_f.txt").replace("$frag$", "FragmentTwo").replace("$package$", packageName);
		// The build text is read into appgm and transformed into appgradle. The comment markers
		// are removed in the same chain with no condition.
		String appgradle = appgm.replace("$pkg$", packageName)
			.replace("$csdk$", compileSdk)
			.replace("$tsdk$", targetSdk)
			.replace("$minsdk$", minSdk)
			.replace("$vcode$", versionCode)
			.replace("$vname$", versionName)
			.replace("/**", "")
			.replace("**/", "");
		// The flag becomes the literal text true or false for $proguard$.
		if (proguardEnabled) {
			appgradle = appgradle.replace("$proguard$", "true");
		} else {
			appgradle = appgradle.replace("$proguard$", "false");
		}
		// XML comment delimiters are removed everywhere in the manifest with no condition.
		String manifest = ProjectGenerator.readTemplate("am.txt")
			.replace("$pkg$", packageName)
			.replace("$ac$", activityName.replace(".java", ""))
			.replace("<!--", "")
			.replace("-->", "");
		String proguardrules = ProjectGenerator.readTemplate("pgr.txt");
		String settings = ProjectGenerator.readTemplate("sg.txt");
		String layout = ProjectGenerator.readTemplate("tab_activity_layout.txt").replace("$ac$", activityName.replace(".java", ""));
		// $ac$ takes the activity name without ".java" and $layout$ the layout name without
		// ".xml", e.g. "activity_main.xml" gives "activity_main".
		String mainact = ProjectGenerator.readTemplate("tab_activity.txt")
			.replace("$package$", packageName)
			.replace("$ac$", activityName.replace(".java", ""))
			.replace("$layout$", layoutName.replace(".xml", ""));
		// appId must be non-null here, because String.replace throws NullPointerException for a
		// null replacement.
		String appx = ProjectGenerator.readTemplate("app.txt").replace("$pkg$", packageName)
			.replace("/**", "").replace("**/","")
			.replace("$appid$", appId);
		String clrs = ProjectGenerator.readTemplate("clrs.txt");
		String dimens = ProjectGenerator.readTemplate("dimens.txt");
		String styles = ProjectGenerator.readTemplate("sty.txt");
		String strings = ProjectGenerator.readTemplate("str.txt")
			.replace("$an$", projectName);
		String dbgClass = ProjectGenerator.readTemplate("dbg.txt")
			.replace("$pkg$", packageName);
		String AIDEUtils = ProjectGenerator.readTemplate("utils.txt")
			.replace("$pkg$", packageName);
		String FileUtil = ProjectGenerator.readTemplate("futil.txt")
			.replace("$pkg$", packageName);
		
		// Switch support library references to AndroidX
			
		if (useAndroidX) {
			// The specific v4 and design names are mapped first, then the broad
			// "android.support.v7" prefix maps every remaining v7 name, e.g.
			// "android.support.v7.app.AppCompatActivity" becomes
			// "androidx.appcompat.app.AppCompatActivity". "android.support.v4.app.Fragment" is
			// also a prefix of FragmentPagerAdapter and FragmentManager, and it would map them to
			// the same targets.
			mainact = mainact.replace("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager")
				.replace("android.support.v4.app.FragmentPagerAdapter", "androidx.fragment.app.FragmentPagerAdapter")
				.replace("android.support.v4.app.FragmentManager", "androidx.fragment.app.FragmentManager")
				.replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment")
				.replace("android.support.design.widget.TabLayout", "com.google.android.material.tabs.TabLayout")
				.replace("android.support.v7", "androidx.appcompat");
			
			// No later pattern begins with "android.support.v7", so running the broad prefix first
			// gives the same result.
			layout = layout.replace("android.support.v7", "androidx.appcompat")
				.replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout")
				.replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout")
				.replace("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager")
				.replace("android.support.design.widget.TabLayout", "com.google.android.material.tabs.TabLayout");
			
			// Both fragment copies need this rewrite because each was read separately from the
			// template.
			fragmentone = fragmentone.replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
			fragmenttwo = fragmenttwo.replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
			// Both dependency lines must match exactly with version 27.1.1 to change. The design
			// line is blanked, and appcompat is replaced by four tab-aligned AndroidX lines.
			appgradle = appgradle.replace("implementation 'com.android.support:design:27.1.1'", "")
				.replace("implementation 'com.android.support:appcompat-v7:27.1.1'", "implementation 'androidx.appcompat:appcompat:1.0.0'\n"
					+ "\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n"
					+ "\timplementation 'com.google.android.material:material:1.0.0-rc01'\n"
					+ "\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
			
		}
		
		// A literal percent sign in the template must be %%, and a specifier beyond the fifth
		// argument makes String.format throw.
		clrs = String.format(clrs, colorPrimary, colorPrimaryDark, colorAccent, colorControl, colorBackground);
		
		// Save Project
		
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/build.gradle", buildgm);
		// All paths share FileStore.getBasePath() + "/AppProjects/" + projectName. The root
		// build.gradle and settings.gradle are written exactly as read.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/settings.gradle", settings);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/build.gradle", appgradle);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/proguard-rules.pro", proguardrules);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml", manifest);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/layout/" + layoutName, layout);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/strings.xml", strings);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/colors.xml", clrs);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/dimens.xml", dimens);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/styles.xml", styles);
		// The same styles text is written to both values and values-v21.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values-v21/styles.xml", styles);
		// The package path comes from dots turned into slashes, e.g. "com.example.app" with
		// "MainActivity.java" gives java/com/example/app/MainActivity.java.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/" + activityName, mainact);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEApplication.java", appx);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/DebugActivity.java", dbgClass);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEUtils.java", AIDEUtils);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/FileUtil.java", FileUtil);
		// Both fragment classes go into a fragments subdirectory below the package path.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/fragments/FragmentOne.java", fragmentone);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/fragments/FragmentTwo.java", fragmenttwo);
		// The fragment layout is written as read, with no placeholder filled.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/layout/layout_fragment.xml", fragmentlayout);
		
		// Save icons
		
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_hdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-hdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xhdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-xhdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xxhdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-xxhdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_mdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-mdpi");
	}

	/**
	 * The parameter order is projectName then useAndroidX, the reverse of DrawerProjectWriter. A
	 * swap between String parameters still compiles.
	 */
	TabbedProjectWriter(String packageName, String compileSdk, String targetSdk, String minSdk, String versionCode, String versionName, boolean proguardEnabled, String activityName, String layoutName, String appId, String projectName, boolean useAndroidX, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControl, String colorBackground) {
		this.packageName = packageName;
		this.compileSdk = compileSdk;
		this.targetSdk = targetSdk;
		this.minSdk = minSdk;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.proguardEnabled = proguardEnabled;
		this.activityName = activityName;
		this.layoutName = layoutName;
		this.appId = appId;
		this.projectName = projectName;
		this.useAndroidX = useAndroidX;
		this.colorPrimary = colorPrimary;
		this.colorPrimaryDark = colorPrimaryDark;
		this.colorAccent = colorAccent;
		this.colorControl = colorControl;
		this.colorBackground = colorBackground;
	}
	
}
