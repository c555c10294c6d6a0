/*
 * Builds each project file's text in run() by reading a template with
 * ProjectGenerator.readTemplate and filling dollar-delimited placeholders with chained
 * String.replace calls. Every value comes from the final fields the constructor sets, so run()
 * holds no state of its own. Two optional passes then rewrite support-library names to AndroidX
 * and strip comment markers from ad code. Each string is complete before the first
 * FileStore.writeFile call. Four launcher icons are copied last with
 * ProjectGenerator.saveDrawable.
 */
package unnamed;

import com.drabevia.aidemate.R;

/**
 * Generates a navigation-drawer project under FileStore.getBasePath()/AppProjects/<projectName> from
 * the "t_"-prefixed templates, with ads when it is given an App ID. All work happens in run().
 */
class DrawerProjectWriter implements Runnable {
	
	/**
	 * Dotted Java package. It is used as a placeholder value and, with dots turned into slashes,
	 * as the source directory, e.g. "com.example.app" becomes "com/example/app".
	 */
	private final String packageName;
	/**
	 * The SDK levels and version code and name are inserted verbatim into the app build.gradle
	 * template, with no check on their form.
	 */
	private final String compileSdk;
	private final String targetSdk;
	private final String minSdk;
	private final String versionCode;
	private final String versionName;
	private final boolean proguardEnabled;
	/**
	 * Activity file name including ".java". The extension is stripped for $ac$ but kept for the
	 * written file, e.g. "MainActivity.java" gives class name "MainActivity".
	 */
	private final String activityName;
	/**
	 * Layout file name including ".xml". For example, "activity_main.xml" fills $layout$ with
	 * "activity_main" and is written as res/layout/activity_main.xml.
	 */
	private final String layoutName;
	private final String appId;
	private final boolean useAndroidX;
	private final String projectName;
	/**
	 * The five colors are passed to String.format in declaration order: primary, primaryDark,
	 * accent, control, background.
	 */
	private final String colorPrimary;
	private final String colorPrimaryDark;
	private final String colorAccent;
	private final String colorControl;
	private final String colorBackground;
	
	
	@Override
	public void run() {
		
		// Getting all the Templates
		
		String buildgm = ProjectGenerator.readTemplate("t_bgm.txt");
		String appgm = ProjectGenerator.readTemplate("t_bga.txt");
		String navigation_header_main = ProjectGenerator.readTemplate("t_nav_header_main.txt");
		String nav_menu = ProjectGenerator.readTemplate("t_nav_menu.txt");
		// Each replace runs on the result of the previous one. String.replace changes every match
		// and returns the text unchanged when nothing matches, so a placeholder missing from the
		// template is skipped silently.
		appgm = appgm.replace("$pkg$", packageName)
			.replace("$csdk$", compileSdk)
			.replace("$tsdk$", targetSdk)
			.replace("$minsdk$", minSdk)
			.replace("$vcode$", versionCode)
			.replace("$vname$", versionName);
		// The flag becomes the literal text true or false, so $proguard$ ends up as a bare boolean
		// in the build file.
		if (proguardEnabled) {
			appgm = appgm.replace("$proguard$", "true");
		} else {
			appgm = appgm.replace("$proguard$", "false");
		}
		// The manifest keeps its XML comment markers at this point and is uncommented further down
		// only when appId is set.
		String manifest = ProjectGenerator.readTemplate("t_am.txt")
			.replace("$pkg$", packageName)
			.replace("$ac$", activityName.replace(".java", ""));
		String proguardrules = ProjectGenerator.readTemplate("t_pgr.txt");
		String settings = ProjectGenerator.readTemplate("t_sg.txt");
		String layout = ProjectGenerator.readTemplate("t_activity_layout.txt")
			.replace("$ac$", activityName.replace(".java", ""));
		String mainact = ProjectGenerator.readTemplate("t_activity.txt")
			.replace("$package$", packageName)
			.replace("$ac$", activityName.replace(".java", ""))
			.replace("$layout$", layoutName.replace(".xml", ""));
			
		// Replace support library references with AndroidX, AppCompat, Material
		
		if (useAndroidX) {
			
			// Only the exact class names listed here are rewritten. Any other android.support name
			// in the template text stays as it is.
			mainact = mainact.replace("android.support.annotation", "androidx.annotation")
				.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar")
				.replace("android.support.v7.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity")
				.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout")
				.replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
				
			layout = layout.replace("android.support.v4.widget.DrawerLayout", "androidx.drawerlayout.widget.DrawerLayout")
				.replace("android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView");
			
			mainact = mainact.replace("android.support.v7.app.ActionBarDrawerToggle", "androidx.appcompat.app.ActionBarDrawerToggle");
			
			layout = layout.replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar")
				.replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout")
				.replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
			
			// The exact dependency line with version 27.1.1 must be present, otherwise no AndroidX
			// dependencies are added. The first replacement line takes the matched line's place,
			// and the following lines begin with a tab to line up in the dependencies block.
			appgm = appgm.replace("implementation 'com.android.support:appcompat-v7:27.1.1'", "implementation "
				+ "'androidx.appcompat:appcompat:1.0.0'\n" 
				+ "\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n"
				+ "\timplementation 'com.google.android.material:material:1.0.0-rc01'\n"
				+ "\timplementation 'androidx.cardview:cardview:1.0.0'\n"
				+ "\timplementation 'androidx.drawerlayout:drawerlayout:1.0.0'\n"
				+ "\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
			
			// The design dependency becomes an empty string, which leaves its line blank. Material
			// is supplied by the line added above.
			appgm = appgm.replace("implementation 'com.android.support:design:27.1.1'", "");
			
		} 
		
		String appx = ProjectGenerator.readTemplate("t_app.txt")
			.replace("$pkg$", packageName);
		// Without an App ID (null) the ad sections stay commented, as in TabbedProjectGenerator.
		if (appId != null) {
			appgm = appgm.replace("/**", "").replace("**/", "");
			// Removes all XML comment delimiters anywhere in the manifest.
			manifest = manifest.replace("<!--", "").replace("-->", "");
			// $appid$ is filled only here, so without an App ID the placeholder stays inside the
			// commented-out text.
			appx = appx.replace("/**", "").replace("**/", "").replace("$appid$", appId);
		}
		String clrs = ProjectGenerator.readTemplate("t_clrs.txt");
		String dimens = ProjectGenerator.readTemplate("t_dimens.txt");
		String styles = ProjectGenerator.readTemplate("t_sty.txt");
		String strings = ProjectGenerator.readTemplate("t_str.txt")
			.replace("$an$", projectName);
		String dbgClass = ProjectGenerator.readTemplate("t_dbg.txt")
			.replace("$pkg$", packageName);
		String AIDEUtils = ProjectGenerator.readTemplate("t_utils.txt")
			.replace("$pkg$", packageName);
		String FileUtil = ProjectGenerator.readTemplate("t_futil.txt")
			.replace("$pkg$", packageName);
			
		// clrs is a format string whose specifiers are filled in argument order, e.g. five %s take
		// primary, primaryDark, accent, control and background. A literal percent sign must appear
		// as %% or String.format throws, and so does a specifier beyond the fifth argument.
		clrs = String.format(clrs, colorPrimary, colorPrimaryDark, colorAccent, colorControl, colorBackground);
		
		// All templates done - now writing to file
		
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/build.gradle", buildgm);
		// Every path starts with FileStore.getBasePath() + "/AppProjects/" + projectName, so a
		// reused project name resolves to the same paths. The root build.gradle and
		// settings.gradle are written exactly as read.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/settings.gradle", settings);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/build.gradle", appgm);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/proguard-rules.pro", proguardrules);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml", manifest);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/layout/" + layoutName, layout);
		// The navigation header and menu templates get no placeholders filled. The menu is always
		// named menu_nav.xml.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/layout/nav_header_main.xml", navigation_header_main);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/menu/menu_nav.xml", nav_menu);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/strings.xml", strings);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/colors.xml", clrs);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/dimens.xml", dimens);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values/styles.xml", styles);
		// The same styles text goes to both values and values-v21.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/values-v21/styles.xml", styles);
		// Java files go under the package path, e.g. "com.example.app" with "MainActivity.java"
		// gives app/src/main/java/com/example/app/MainActivity.java.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/" + activityName, mainact);
		// The application class is written whether or not appId is set; only its comment markers
		// and $appid$ differ.
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEApplication.java", appx);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/DebugActivity.java", dbgClass);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/AIDEUtils.java", AIDEUtils);
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/java/" + packageName.replace(".", "/") + "/FileUtil.java", FileUtil);
		
		// saveDrawable receives a density folder, not a file path. One icon is written for each of
		// hdpi, xhdpi, xxhdpi and mdpi.
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_hdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-hdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xhdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-xhdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xxhdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-xxhdpi");
		ProjectGenerator.saveDrawable(R.drawable.ic_launcher_mdpi, FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/res/drawable-mdpi");
		
	}
	
	/**
	 * useAndroidX comes before projectName here; appId is null for a project without ads. Because
	 * most parameters are Strings, a swapped argument still compiles.
	 */
	DrawerProjectWriter(String packageName, String compileSdk, String targetSdk, String minSdk, String versionCode, String versionName, boolean proguardEnabled, String activityName, String layoutName, String appId, boolean useAndroidX, String projectName, String colorPrimary, String colorPrimaryDark, String colorAccent, String colorControl, String colorBackground) {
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
		this.useAndroidX = useAndroidX;
		this.projectName = projectName;
		this.colorPrimary = colorPrimary;
		this.colorPrimaryDark = colorPrimaryDark;
		this.colorAccent = colorAccent;
		this.colorControl = colorControl;
		this.colorBackground = colorBackground;
	}
	
}
