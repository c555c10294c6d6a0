/*
 * Builds a complete tabbed Android app project on storage from text templates. The constructor
 * stores the user's choices. run then reads each template through ProjectGenerator.readTemplate,
 * fills its $...$ placeholders by plain string replacement, and writes the results under
 * FileStore.getBasePath()/AppProjects/<appName>. When the AndroidX flag is set, run rewrites
 * support-library class names and Gradle dependencies in the generated text before any file is
 * written. Launcher icons are then saved into four density folders with
 * ProjectGenerator.saveDrawable, all within one call of run, which returns nothing.
 */
package unnamed;

import com.drabevia.aidemate.R;

/**
 * Like BasicProjectWriter, but writes a tabbed activity with two fragments. It has no toolbar
 * option and no app id.
 */
class TabbedProjectGenerator implements Runnable {

    /**
     * The file-name fields keep their extensions. run strips .java from activityFile and .xml from
     * layoutFile to get class and layout names, but uses the full names for the output files.
     */
    private final String pkgName, compileSdk, targetSdk, minSdk, versionCode, versionName,
            activityFile, layoutFile, appName, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorTextPrimary;
    /**
     * Decides whether the $proguard$ placeholder in app/build.gradle becomes true or false.
     */
    private final boolean useProguard;
    /**
     * Makes run rewrite support-library names to AndroidX ones in the activity, its layout, both
     * fragments and app/build.gradle.
     */
    private final boolean useAndroidX;

    /**
     * As in BasicProjectWriter, cn maps to colorControlNormal and tp to colorTextPrimary. Here
     * androidX comes before theAppName.
     */
    TabbedProjectGenerator(String thePackageName, String compSdk, String tSdk, String mSdk, String vCode, String vName,
                           boolean proguard, String activityJavaFile, String layoutXmlFile, boolean androidX, String theAppName,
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
        useAndroidX = androidX;
        appName = theAppName;
        colorPrimary = primary;
        colorPrimaryDark = primaryDark;
        colorAccent = accent;
        colorControlNormal = cn;
        colorTextPrimary = tp;
    }

    @Override
    public void run() {
        // The top-level build.gradle is written exactly as read, with no placeholder filled, as
        // are the ProGuard rules, settings, dimens and styles templates.
        String buildGradleMain = ProjectGenerator.readTemplate("bgm.txt");
        String buildGradleApp = ProjectGenerator.readTemplate("bga.txt");

        String fragmentLayout=ProjectGenerator.readTemplate("tab_frag_layout.txt");
        // Both fragments come from the same tab_f.txt template, read twice, with $frag$ giving the
        // class name. They are later written to a fragments folder under the package path.
        String fragOne=ProjectGenerator.readTemplate("tab_f.txt").replace("$frag$","FragmentOne").replace("$package$", pkgName);
        String fragTwo=ProjectGenerator.readTemplate("tab_f.txt").replace("$frag$","FragmentTwo").replace("$package$", pkgName);

        // String.replace swaps every occurrence of a placeholder, not just the first, and leaves
        // the text unchanged if the template lacks it.
        buildGradleApp = buildGradleApp
                .replace("$pkg$", pkgName) //Replace with package name
                .replace("$csdk$", compileSdk) //Replace with compile SDK
                .replace("$tsdk$", targetSdk) //Replace with target sdk
                .replace("$minsdk$", minSdk) //Replace with min SDK
                .replace("$vcode$", versionCode) //Replace with app version code
                .replace("$vname$", versionName); //Replace with app version name

        if (useProguard) //Check if proguard is enabled
            buildGradleApp = buildGradleApp.replace("$proguard$", "true"); //Ok, enable it
        else buildGradleApp = buildGradleApp.replace("$proguard$", "false"); //Nope, disable it

        // The .java suffix is removed to get the class name, so MainActivity.java gives
        // MainActivity. replace strips every occurrence of .java, not only a trailing one.
        String androidManifest = ProjectGenerator.readTemplate("am.txt")
                .replace("$pkg$", pkgName) //Replace with package name
                .replace("$ac$", activityFile.replace(".java", "")); //Replace with the activity file
        String proguardRules = ProjectGenerator.readTemplate("pgr.txt");
        String settingsGradle = ProjectGenerator.readTemplate("sg.txt");
        String activityLayout = ProjectGenerator.readTemplate("tab_activity_layout.txt")
                .replace("$ac$", activityFile.replace(".java", ""));
        // $layout$ gets the layout name without .xml, so activity_main.xml becomes activity_main,
        // matching the file written into res/layout.
        String activitySource = ProjectGenerator.readTemplate("tab_activity.txt")
                .replace("$package$", pkgName) //Replace with package name
                .replace("$ac$", activityFile.replace(".java", "")) //Replace with activity file
                .replace("$layout$", layoutFile.replace(".xml", "")); //Replace with layout file

        if (useAndroidX) {

            // Rewrites are literal text matches, so only class names written out in full in the
            // template are changed. The broad android.support.v7 prefix swap comes after the
            // specific ones and turns, for example, android.support.v7.app.AppCompatActivity into
            // androidx.appcompat.app.AppCompatActivity.
            activitySource = activitySource
                    .replace("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager")
                    .replace("android.support.v4.app.FragmentPagerAdapter", "androidx.fragment.app.FragmentPagerAdapter")
                    .replace("android.support.v4.app.FragmentManager", "androidx.fragment.app.FragmentManager")
                    .replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment")
                    .replace("android.support.design.widget.TabLayout", "com.google.android.material.tabs.TabLayout")
                    .replace("android.support.v7", "androidx.appcompat");
            activityLayout = activityLayout
                    .replace("android.support.v7", "androidx.appcompat")
                    .replace("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout")
                    .replace("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout")
                    .replace("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager")
                    .replace("android.support.design.widget.TabLayout", "com.google.android.material.tabs.TabLayout");
            // The fragment template only needs its Fragment base class moved to AndroidX.
            fragOne=fragOne.replace("android.support.v4.app.Fragment","androidx.fragment.app.Fragment");
            fragTwo=fragTwo.replace("android.support.v4.app.Fragment","androidx.fragment.app.Fragment");
            // Both dependency lines must match the template text exactly, spacing and quotes
            // included. The design dependency is dropped, and the appcompat line is replaced by
            // five AndroidX and Material lines joined with a newline and tab so they keep the
            // block's indentation.
            buildGradleApp = buildGradleApp.replace("implementation 'com.android.support:design:27.1.1'", "").replace("implementation 'com.android.support:appcompat-v7:27.1.1'", "implementation 'androidx.appcompat:appcompat:1.0.0'\n\timplementation 'androidx.legacy:legacy-support-v4:1.0.0'\n\timplementation 'com.google.android.material:material:1.0.0-rc01'\n\timplementation 'androidx.cardview:cardview:1.0.0'\n\timplementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'");
        }
        String application = ProjectGenerator.readTemplate("app.txt")
                .replace("$pkg$", pkgName); //Replace with package name
        String template_colors = ProjectGenerator.readTemplate("clrs.txt");
        String template_dimens = ProjectGenerator.readTemplate("dimens.txt");
        String template_styles = ProjectGenerator.readTemplate("sty.txt");
        // $an$ takes the app name, the same value that names the project folder.
        String template_strings = ProjectGenerator.readTemplate("str.txt")
                .replace("$an$", appName);
        String debugActivity = ProjectGenerator.readTemplate("dbg.txt")
                .replace("$pkg$", pkgName);
        String appUtils = ProjectGenerator.readTemplate("utils.txt")
                .replace("$pkg$", pkgName);
        String fileUtil = ProjectGenerator.readTemplate("futil.txt")
                .replace("$pkg$", pkgName);
        // The colors template is filled by position with String.format, so its first five %s
        // specifiers get primary, primaryDark, accent, control-normal and text-primary in that
        // order. More specifiers than arguments, or a stray % sign, makes format throw before any
        // file is written.
        String template_colors2 = String.format(template_colors, colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorTextPrimary);


        // Every file goes under basePath/AppProjects/appName, and writing starts only after all
        // templates are prepared.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/build.gradle", buildGradleMain);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/settings.gradle", settingsGradle);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/build.gradle", buildGradleApp);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/proguard-rules.pro", proguardRules);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/AndroidManifest.xml", androidManifest);
        // The activity layout keeps the user-given file name, extension included.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/" + layoutFile, activityLayout);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/strings.xml", template_strings);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/colors.xml", template_colors2);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/dimens.xml", template_dimens);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values/styles.xml", template_styles);
        // The same styles text is written to both values and values-v21.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/values-v21/styles.xml", template_styles);
        // The package path is built by literal replacement of every dot, so com.example.app gives
        // com/example/app.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/" + activityFile, activitySource);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/AIDEApplication.java", application);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/DebugActivity.java", debugActivity);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/AIDEUtils.java", appUtils);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/FileUtil.java", fileUtil);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/fragments/FragmentOne.java", fragOne);
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/java/" + pkgName.replace(".", "/") + "/fragments/FragmentTwo.java", fragTwo);
        // The shared fragment layout gets the fixed name layout_fragment.xml, whatever layoutFile
        // is.
        FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/layout/layout_fragment.xml", fragmentLayout);

        // Each launcher icon resource is saved into its matching drawable density folder, and the
        // four calls differ only in resource and folder.
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_hdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-hdpi"));
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xhdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xhdpi"));
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_xxhdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-xxhdpi"));
        ProjectGenerator.saveDrawable(R.drawable.ic_launcher_mdpi, (FileStore.getBasePath() + "/AppProjects/" + appName + "/app/src/main/res/drawable-mdpi"));

    }

}
