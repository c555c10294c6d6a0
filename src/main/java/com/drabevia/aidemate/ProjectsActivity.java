/*
 * Lists the app projects found in the AppProjects folder under the FileStore base path, and hosts
 * a navigation drawer, a banner ad and an interstitial ad. Loading starts in
 * checkPermissionAndLoad, which asks for storage access on API 23 and up and otherwise runs
 * ProjectLoadTask. The static trigger and getter methods at the end let helper classes such as
 * that task reach loadProjects, setupRecyclerView and the private views. loadProjects refills the
 * one shared projects list in place, and setupRecyclerView hands that same list to the adapter.
 * Later loads therefore only need the adapter to update.
 */
package com.drabevia.aidemate;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AideCompat;
import unnamed.FileStore;
import unnamed.AdRetryListener;
import unnamed.NoticeDismissListener;
import unnamed.NoOpRunnable;
import unnamed.ProjectLoadTask;
import unnamed.ProjectsAdapter;
import unnamed.RefreshCallback;
import unnamed.ProjectItem;
import unnamed.GridSpaceItemDecoration;
import unnamed.XmlToJsonParser;
import unnamed.IconDrawableBuilder;
import unnamed.IconFont;

public class ProjectsActivity extends AppCompatActivity implements RefreshCallback, InterstitialAdListener, NavigationView.OnNavigationItemSelectedListener
{
    
    /**
     * RefreshCallback entry point; it goes through the permission check again, so a refresh also
     * asks for access if access is still missing.
     */
    @Override
    public void refresh()
    {
        checkPermissionAndLoad();
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // Each id gets its own if rather than else-if; since menu ids differ, at most one branch
        // runs. True is returned for every item, unknown ids included, so the selection always
        // counts as handled.
        int id = item.getItemId();
        
        if (id == R.id.drawer_faqs)
            faqs(null);
    
        if (id == R.id.drawer_info)
            about(null);
    
        if (id == R.id.drawer_join)
            join(null);
    
        if (id == R.id.drawer_pref)
            pref(null);
    
        if (id == R.id.drawer_pro)
        {
            Intent go = new Intent(ProjectsActivity.this, UpgradeActivity.class);
            startActivity(go);
        }
    
        if (id == R.id.drawer_ui)
        {
            Uri launch = Uri.parse("https://play.google.com/store/apps/details?id=com.example.uidesigner");
            startActivity(new Intent(Intent.ACTION_VIEW, launch));
        }
    
        return true;
    }
    
    private NavigationView navView;
    private DrawerLayout drawerLayout;
    private AdView bannerAd;
    private RecyclerView projectsList;
    private LinearLayout adContainer;
    private InterstitialAd interstitialAd;
    /**
     * Created once and never reassigned. The adapter keeps this same instance, which loadProjects
     * empties and refills, so replacing the object would leave the adapter showing a stale list.
     */
    private ArrayList<ProjectItem> projects = new ArrayList<ProjectItem>();
    private ProgressBar progressBar;
    private SharedPreferences prefs;
    
    /**
     * Set in onPause and never cleared in this class, so every onResume after the first pause
     * tries the interstitial and reloads the projects.
     */
    private boolean paused = false;
    /**
     * Guards setupRecyclerView so that the adapter and layout manager are built only on the first
     * call.
     */
    private boolean adapterReady = false;
    /**
     * Read from the isLandscape boolean resource, which can differ per configuration; it is read
     * again in onResume.
     */
    private boolean landscape = false;
    
    /**
     * Scratch values reused for each project inside loadProjects; after a load they hold the last
     * project's values and belong to no single item.
     */
    private String projectName,
    packageName,
    iconPath = null;
    
    private ProjectsAdapter adapter;
    
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made in
     * checkPermissionAndLoad.
     */
    private final int PERMISSION_REQUEST_CODE = 100;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects);
    
        adContainer = (LinearLayout) findViewById(R.id.projectsAdContainer);
        progressBar = (ProgressBar) findViewById(R.id.activityprojectsProgressBar1);
        projectsList = (RecyclerView) findViewById(R.id.activityprojectsRecyclerView1);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        navView = (NavigationView) findViewById(R.id.navView);
        
        setupDrawer();
        
        // Read before the first load so that setupRecyclerView can choose between the grid and the
        // list.
        landscape = getResources().getBoolean(R.bool.isLandscape);
        
        
        prefs = getSharedPreferences("defaults", MODE_PRIVATE);

        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        adContainer.addView(bannerAd);
        projectsList.addItemDecoration(new GridSpaceItemDecoration(16));

        bannerAd.loadAd();
        // Loading the interstitial here gives it time to be ready when onResume first runs after a
        // pause.
        interstitialAd.loadAd();
        bannerAd.setAdListener(new AdRetryListener(this));
        interstitialAd.setAdListener(this);
        
        navView.setNavigationItemSelectedListener(this);
        // The notice does not block; project loading starts right away while the dialog is
        // showing.
        showNoticeIfNeeded();
        checkPermissionAndLoad();
    }
    
    private void showNoticeIfNeeded()
    {
        // The dialog appears on every start until the isNoticeShown2 preference reads true; this
        // method only reads the flag and never writes it.
        if (!prefs.getBoolean("isNoticeShown2", false))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ProjectsActivity.this);
            builder.setTitle("Note");
            builder.setMessage("If you have any problems related to AIDEMate, please refer the FAQs section in the profile page.\n\nIf you have any feature request or you want to report a bug, feel free to leave a message for me using Email/Telegram.");
            builder.setPositiveButton("Got it!", new NoticeDismissListener(this));
            builder.create().show();
        }
    }
    
    private void setupDrawer()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        navView = (NavigationView) findViewById(R.id.navView);
        
        // Builds a 24 dp white icon from the icon font for the join item, replacing whatever icon
        // the menu resource gives it.
        Drawable drawerIcon = IconDrawableBuilder.with(ProjectsActivity.this)
            .icon(IconFont.JOIN)
            .sizeDp(24)
            .color(Color.WHITE)
            .build();
        navView.getMenu()
            .findItem(R.id.drawer_join)
            .setIcon(drawerIcon);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // app_name serves as both the open and the close description. syncState after the listener
        // is set makes the toolbar icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
    }
    
    public void goTo(View v)
    {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://link.example/docs")));
    }

    // Open ChooseActivity
    public void createProject(View v) {
        Intent createIntent = new Intent(getApplicationContext(), ChooseActivity.class);
        startActivity(createIntent);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-read because the device may have rotated while paused; this changes the layout only
        // if the adapter has not been built yet.
        landscape = getResources().getBoolean(R.bool.isLandscape);
        if (paused) {
            // Shows the ad only when it is loaded and still valid; showing it fires
            // onInterstitialDisplayed, which starts loading the next one.
            if (interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded())
                interstitialAd.show();
            
            // This reload skips the permission check and runs the task directly.
            new ProjectLoadTask(this).execute(); // reload projects
        }
    }

    private void checkPermissionAndLoad()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // The request is made only when both permissions are denied; if either one is granted,
            // the projects load at once.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else
            {
                new ProjectLoadTask(this).execute();
            }
        } else
        {
            new ProjectLoadTask(this).execute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grandResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grandResults);
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            // The length check guards the two index reads, and results come in request order, read
            // first and then write. If the request is cancelled the array is empty, so nothing
            // loads and the list keeps its earlier contents.
            if (grandResults.length > 1 && grandResults[0] == PackageManager.PERMISSION_GRANTED && grandResults[1] == PackageManager.PERMISSION_GRANTED)
            {
                new ProjectLoadTask(this).execute();
            }
        }
    }

    private void loadProjects()
    {
        // Cleared first so that a reload doesn't duplicate entries; if the folder is missing, the
        // list stays empty.
        projects.clear();
        String appProjectsPath = FileStore.getBasePath() + "/AppProjects";
        File appProjectsDir = new File(appProjectsPath);
        if (appProjectsDir.exists()) {
            File[] dirs = appProjectsDir.listFiles();
            // Null when the folder cannot be listed; nothing is listed then.
            for (int i = 0; dirs != null && i < dirs.length; i++) {
                File dir = dirs[i];
                // A folder counts as a project only if it has a root build.gradle,
                // app/build.gradle and app/src/main/AndroidManifest.xml.
                if (dir.isDirectory()) {
                    String gradle = appProjectsPath + "/" + dir.getName() + "/build.gradle";
                    String gradleInAppDir = appProjectsPath + "/" + dir.getName() + "/app/build.gradle";
                    String manifest = appProjectsPath + "/" + dir.getName() + "/app/src/main/AndroidManifest.xml";
                    File mainGradleFile = new File(gradle);
                    File gradleFIle = new File(gradleInAppDir);
                    File manifestFile = new File(manifest);
                    if (mainGradleFile.exists() && gradleFIle.exists() && manifestFile.exists()) {
                        // The manifest is turned into JSON and parsed again. A missing manifest,
                        // package, application or android:icon key throws JSONException, and that
                        // project is skipped.
                        XmlToJsonParser xmlToJsonParser = new XmlToJsonParser(FileStore.readFile(manifest));
                        String manifestJsonString = xmlToJsonParser.toJson().toString();
                        try {
                            JSONObject manifestJsonObj = new JSONObject(manifestJsonString);
                            
                            projectName = dir.getName();
                            packageName = manifestJsonObj.getJSONObject("manifest").getString("package");

                            String resPath = appProjectsPath + "/" + dir.getName() + "/app/src/main/res";

                            // Strips only the drawable or mipmap prefix and adds .png, so
                            // "@mipmap/ic_launcher" becomes "ic_launcher.png"; a reference of any
                            // other kind keeps its prefix.
                            iconPath = manifestJsonObj.getJSONObject("manifest")
                                    .getJSONObject("application")
                                    .getString("android:icon")
                                    .replace("@drawable/", "")
                                    .replace("@mipmap/", "") + ".png";

                            // Getting the icon from drawable and mipmap of res folder
                            if (new File(resPath + File.separator + "drawable/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "drawable/" + iconPath;
                            } else if (new File(resPath + File.separator + "drawable-hdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "drawable-hdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "drawable-xhdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "drawable-xhdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "drawable-xxhdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "drawable-xxhdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "drawable-mdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "drawable-mdpi/" + iconPath;
                            }

                            // Drawable folders are tried first, then mipmap folders, each in the
                            // order plain, hdpi, xhdpi, xxhdpi, mdpi. After a drawable match makes
                            // iconPath absolute, each mipmap test joins resPath with that absolute
                            // path, which normally doesn't exist, so the drawable match stays.
                            // Example: with only res/mipmap-hdpi/ic_launcher.png present, the
                            // result is .../app/src/main/res/mipmap-hdpi/ic_launcher.png. With no
                            // match, iconPath stays the bare ic_launcher.png.
                            if (new File(resPath + File.separator + "mipmap/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "mipmap/" + iconPath;
                            } else if (new File(resPath + File.separator + "mipmap-hdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "mipmap-hdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "mipmap-xhdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "mipmap-xhdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "mipmap-xxhdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "mipmap-xxhdpi/" + iconPath;
                            } else if (new File(resPath + File.separator + "mipmap-mdpi/" + iconPath).exists()) {
                                iconPath = resPath + File.separator + "mipmap-mdpi/" + iconPath;
                            }
                            
                            // The name comes from a directory and iconPath always ends in .png, so
                            // in practice this check drops only an empty package attribute.
                            if (!projectName.isEmpty() && !packageName.isEmpty() && !iconPath.isEmpty())
                            {
                                ProjectItem item = new ProjectItem();
                                item.setSelected(false);
                                item.setIconPath(iconPath);
                                item.setName(projectName);
                                item.setPackageName(packageName);
                                projects.add(item);
                            }
                        } catch (JSONException e) {
                            // A project whose manifest fails is skipped; the loop goes on with the
                            // next folder.
                            runOnUiThread(new NoOpRunnable(this));
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void onError(Ad ad, AdError e) { this.interstitialAd.loadAd(); }

    @Override
    public void onConfigurationChanged(Configuration config)
    {
        super.onConfigurationChanged(config);
        // Reloads the data only. The landscape value used here is the one last read in onCreate or
        // onResume, and a layout built earlier is kept.
        new ProjectLoadTask(this).execute();
    }
    
    /**
     * Loading right after display prepares the next interstitial for the next resume.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) { this.interstitialAd.loadAd(); }

    @Override
    public void onInterstitialDismissed(Ad ad) { this.interstitialAd.loadAd(); }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
    
    /**
     * The first call builds the adapter and the layout manager: a 2-column staggered grid with
     * vertical orientation in landscape, a linear list otherwise. Later calls only run
     * updateItems, so the layout choice made at the first call stays even if landscape changes.
     */
    private void setupRecyclerView()
    {
        if (adapterReady)
            adapter.updateItems();
        
        else
        {
            projectsList.setHasFixedSize(true);
            adapter = new ProjectsAdapter(projects, ProjectsActivity.this, this, landscape);
            projectsList.setLayoutManager(landscape ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) : new LinearLayoutManager(ProjectsActivity.this));
            projectsList.setAdapter(adapter);
            adapterReady = true;
        }
    }
    
    /**
     * These handlers take a View so layout onClick attributes can call them; the drawer passes
     * null, which is harmless because v is never used.
     */
    public void about(View v)
    {
        Intent about = new Intent(ProjectsActivity.this, AboutActivity.class);
        startActivity(about);
    }
    
    public void faqs(View v)
    {
        Intent faqs = new Intent(ProjectsActivity.this, FAQsActivity.class);
        startActivity(faqs);
    }
    
    public void join(View v)
    {
        Intent go = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE"));
        startActivity(go);
    }
    
    public void pref(View v)
    {
        Intent go = new Intent(ProjectsActivity.this, PreferencesActivity.class);
        startActivity(go);
    }
    
    // Accessors used by the helper classes
    public static RecyclerView getRecyclerView(ProjectsActivity activity)
    {
        // These static getters give helper classes that hold the activity access to its private
        // views and preferences.
        return activity.projectsList;
    }
    
    public static ProgressBar getProgressBar(ProjectsActivity activity)
    {
        return activity.progressBar;
    }
    
    public static AdView getBannerAd(ProjectsActivity activity)
    {
        return activity.bannerAd;
    }
    
    public static SharedPreferences getPrefs(ProjectsActivity activity)
    {
        return activity.prefs;
    }
    
    /**
     * These triggers expose the private loadProjects and setupRecyclerView methods to helper
     * classes.
     */
    public static void triggerLoadProjects(ProjectsActivity activity)
    {
        activity.loadProjects();
    }
    
    public static void triggerSetupRecyclerView(ProjectsActivity activity)
    {
        activity.setupRecyclerView();
    }
}
