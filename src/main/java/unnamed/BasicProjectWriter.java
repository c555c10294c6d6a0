/*
 * Generates a complete basic-template project in run. First every bundled template is read through
 * ProjectGenerator.readTemplate and its $name$ placeholders are replaced. Then the optional edits
 * for ads, a removed toolbar and AndroidX are applied, and finally each text is written through
 * FileStore and the launcher icons are saved. All state is final and set in the constructor, so
 * one instance writes one project. The app name is both the project folder and the $an$ value in
 * strings.xml.
 */
package unnamed;

import com.drabevia.aidemate.R;

/**
 * Fills the bundled templates with the values given to the constructor and writes a whole project
 * under the base path, in AppProjects/<appName>. Nothing is checked; every value is pasted in as
 * text. A null App ID writes the project without ads.
 */
class BasicProjectWriter implements Runnable {

    /**
     * Raw form values, pasted into templates as they are. activityFile and layoutFile keep their
     * extensions when used as file names and have them stripped where a class or resource name is
     * needed.
     */
    private final String pkgName, compileSdk, targetSdk, minSdk, versionCode, versionName,
            activityFile, layoutFile, appId, appName, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorTextPrimary;
    private final boolean useProguard;
    /**
     * withoutToolbar removes the toolbar from the layout and the source; useAndroidX rewrites
     * support library names and dependencies.
     */
    private final boolean withoutToolbar, useAndroidX;

    /**
     * The parameters come in a different order from the fields. cn becomes colorControlNormal and
     * tp becomes colorTextPrimary.
     */
    BasicProjectWriter(String thePackageName, String compSdk, String tSdk, String mSdk, String vCode, String vName,
                      boolean proguard, String activityJavaFile, String layoutXmlFile, String theAppId, String theAppName, boolean noActionBar, boolean androidX,
                      String primary, String primaryDark, String accent, String cn, String tp) {
        pkgName = thePackageName;
        compileSdk = compSdk;
        targetSdk = tSdk;
        minSdk = mSdk;
        versionCode = vCode;
        versionName = vName;
        useProguard = proguard;
        activityFile = activityJavaFile;
        layoutFile = layoutXmlFile;
        withoutToolbar = noActionBar;
        useAndroidX = androidX;
        appId = theAppId;
        appName = theAppName;
        colorPrimary = primary;
        colorPrimaryDark = primaryDark;
        colorAccent = accent;
        colorControlNormal = cn;
        colorTextPrimary = tp;
    }

    /**
     * run has no error handling of its own. FileStore.writeFile catches and prints I/O errors, so
     * one failed write does not stop the later ones.
     */
    @Override
    public void run() {

		/*
		 * ------------- Begin filling in templates -------------
		 */
        //Read templates
        String buildGradleMain = ProjectGenerator.readTemplate("bgm.txt");
        // String.replace swaps every occurrence, so a placeholder may appear several times in a
        // template.
        String buildGradleApp = ProjectGenerator.readTemplate("bga.txt")
                .replace("$pkg$", pkgName) //Replace with package name
                .replace("$csdk$", compileSdk) //Replace with compile SDK
                .replace("$tsdk$", targetSdk) //Replace with target sdk
                .replace("$minsdk$", minSdk) //Replace with min SDK
                .replace("$vcode$", versionCode) //Replace with app version code
                .replace("$vname$", versionName); //Replace with app version name
        // The flag becomes the literal text true or false in place of $proguard$.
        if (useProguard) //Check if proguard is enabled
            buildGradleApp = buildGradleApp.replace("$proguard$", "true"); //Ok, enable it
        else
            buildGradleApp = buildGradleApp.replace("$proguard$", "false"); //Nope, disable it

        // For example, "MainActivity.java" fills $ac$ with "MainActivity".
        String androidManifest = ProjectGenerator.readTemplate("am.txt")
                .replace("$pkg$", pkgName) //Replace with package name
                .replace("$ac$", activityFile.replace(".java", "")); //Replace with the activity file
        // The proguard rules and settings.gradle are copied unchanged, like the root build.gradle
        // above.
        String proguardRules = ProjectGenerator.readTemplate("pgr.txt");
        String settingsGradle = ProjectGenerator.readTemplate("sg.txt");
        String activityLayout = ProjectGenerator.readTemplate("activity_layout.txt")
                .replace("$ac$", activityFile.replace(".java", ""));
        // The source template takes $package$ rather than the $pkg$ used by the other templates.
        String activitySource = ProjectGenerator.readTemplate("activity.txt")
                .replace("$package$", pkgName) //Replace with package name
                .replace("$ac$", activityFile.replace(".java", "")) //Replace with activity file
                .replace("$layout$", layoutFile.replace(".xml", "")); //Replace with layout file

        String application = ProjectGenerator.readTemplate("app.txt")
                .replace("$pkg$", pkgName); //Replace with package name
        // Without an App ID (null) the ad sections stay commented, as in TabbedProjectGenerator.
        // Stripping "<!--" and "-->" turns every XML comment in the manifest into live markup.
        if (appId != null) {
            buildGradleApp = buildGradleApp.replace("/**", "").replace("**/", ""); //Uncomment the optional lines
            androidManifest = androidManifest.replace("<!--", "").replace("-->", ""); //Uncomment the commented section
            // $appid$ is filled only on this path; without an App ID the placeholder stays inside
            // the commented code.
            application = application.replace("/**", "").replace("**/", "").replace("$appid$", appId); //Enable code, replace with the app id
        }

        // colors.xml is filled later with String.format, after every replace step; dimens and
        // styles are copied unchanged.
        String template_colors = ProjectGenerator.readTemplate("clrs.txt");
        String template_dimens = ProjectGenerator.readTemplate("dimens.txt");
        String template_styles = ProjectGenerator.readTemplate("sty.txt");
        String template_strings = ProjectGenerator.readTemplate("str.txt")
                .replace("$an$", appName);
        // The debug, utils and file util templates take only the package name.
        String debugActivity = ProjectGenerator.readTemplate("dbg.txt")
                .replace("$pkg$", pkgName);
        String appUtils = ProjectGenerator.readTemplate("utils.txt")
                .replace("$pkg$", pkgName);
        String fileUtil = ProjectGenerator.readTemplate("futil.txt")
                .replace("$pkg$", pkgName);
        // This has to run before the AndroidX renaming, because the section markers and the
        // toolbar text still use the android.support names; once renamed they would no longer
        // match.
        if (withoutToolbar) {
            // This must match the template character for character, tabs and newlines included, or
            // the toolbar stays in the layout.
            String toB = "<android.support.v7.widget.Toolbar\n\t\t\tandroid:id=\"@+id/mainToolbar\"\n\t\t\tandroid:layout_width=\"match_parent\"\n\t\t\tandroid:layout_height=\"?attr/actionBarSize\"\n\t\t\tandroid:background=\"@color/colorPrimary\"\n\t\t\tapp:theme=\"@style/ThemeOverlay.AppCompat.Dark.ActionBar\"\n\t\t\tapp:elevation=\"8dp\"/>";
            // The AppBarLayout section, marked by its opening and closing tags, goes through
            // removeSection, and then every exact copy of toB is deleted.
            activityLayout = ProjectGenerator.removeSection(activityLayout, "<android.support.design.widget.AppBarLayout", "</android.support.design.widget.AppBarLayout>").replace(toB, "");
            // Both the cast and the uncast findViewById lines are removed, so either template
            // style works.
            activitySource = activitySource.replace("private Toolbar toolbar;", "").replace("toolbar = findViewById(R.id.mainToolbar);", "").replace("toolbar = (Toolbar) findViewById(R.id.mainToolbar);", "").replace("setSupportActionBar(toolbar);", "");

        }
        if (useAndroidX) {
            // Prefix rewrite, for example "android.support.v7.app.AppCompatActivity" becomes
            // "androidx.appcompat.app.AppCompatActivity".
            activitySource = activitySource.replace("android.support.annotation", "androidx.annotation").replace("android.support.v7", "androidx.appcompat");
            // The layout needs its own mapping because the design widgets move to separate
            // packages, CoordinatorLayout to androidx.coordinatorlayout and AppBarLayout to the
            // material package, which the v7 prefix rewrite alone does not cover.
            activityLayout = activityLayout
                    .replace("android.support.v7", "androidx.appcompat")
                    .replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout")
                    .replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
            // The dependency lines must match the template exactly, version 27.1.1 included. The
            // design line is dropped and the appcompat line becomes five AndroidX dependencies.
            buildGradleApp = buildGradleApp.replace("implementation 'com.android.support:design:27.1.1'", "").replace("implementation 'com.android.support:appcompat-v7:27.1.1'", "implementation 'androidx.appcompat:appcompat:1.0.0'\n\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n\timplementation 'com.google.android.material:material:1.0.0-rc01'\n\timplementation 'androidx.cardview:cardview:1.0.0'\n\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
        }
        // The colours template needs five %s in this argument order. A literal % must be written
        // %%, and more specifiers than arguments throws.
        String template_colors2 = String.format(template_colors, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorTextPrimary);

        /*
		 * ------------- End filling in templates -------------
		 */

		/*
		 * ------------- Begin writing template -------------
		 */

        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/build.gradle", buildGradleMain);
        // Every path starts at the base path plus AppProjects/<appName>; writeFile makes missing
        // folders, so no directory is created beforehand.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/settings.gradle", settingsGradle);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/build.gradle", buildGradleApp);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/proguard-rules.pro", proguardRules);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/AndroidManifest.xml", androidManifest);
        // The layout file keeps layoutFile as given, extension included, while the activity's
        // $layout$ uses it without the extension, so the two always agree.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + layoutFile, activityLayout);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/strings.xml", template_strings);
        // colors.xml gets the formatted copy, not the raw template.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/colors.xml", template_colors2);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/dimens.xml", template_dimens);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/styles.xml", template_styles);
        // The same styles text goes into both values and values-v21.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values-v21/styles.xml", template_styles);
        // The package becomes a directory path, for example "com.example.app" gives
        // "com/example/app".
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/" + activityFile, activitySource);

        // The four helper classes keep fixed file names in the package folder, whatever the
        // activity is called.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/AIDEApplication.java", application);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/DebugActivity.java", debugActivity);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/AIDEUtils.java", appUtils);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/FileUtil.java", fileUtil);

        // One launcher icon per density folder.
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_hdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-hdpi"));
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xhdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi"));
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xxhdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xxhdpi"));
        // saveDrawable receives a folder path; the file name inside it is chosen by
        // ProjectGenerator, not here.
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_mdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-mdpi"));
    }

}
