/*
 * A project detail screen. It takes the project name, package name and icon path from the
 * launching intent, then reads the project's AndroidManifest.xml and app/build.gradle under
 * FileStore's AppProjects folder to list its activities, permissions and dependencies in three
 * collapsible lists. refreshProjectDetails rebuilds those lists from the files in onCreate, on
 * every onResume and after permissions are written. Dialogs for adding activities, permissions and
 * libraries pass the work to listener objects, which reach back through the static helpers at the
 * end of the class. An interstitial ad loads at start, shows when a load finishes while the screen
 * is visible, and reloads after errors and dismissals.
 */
package com.drabevia.aidemate;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.drabevia.aidemate.utils.NonScrollableLinearLayoutManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddActivityClickListener;
import unnamed.AideCompat;
import unnamed.AppData;
import unnamed.BackClickListener;
import unnamed.ChoiceToggleListener;
import unnamed.FileStore;
import unnamed.LibraryAddListener;
import unnamed.PermissionSubmitListener;
import unnamed.ProjectDetailsAdapter;
import unnamed.XmlToJsonParser;

public class ProjectActivity extends AppCompatActivity implements InterstitialAdListener {
	private Toolbar toolbar;
	private String projectName;
	private String packageName;
	private String iconPath = null;
	private boolean visible = true;
	private TextView projectNameView;
	private TextView packageNameView;
	private ImageView activityToggleIcon;
	private ImageView permissionToggleIcon;
	private ImageView libraryToggleIcon;
	private TextView activityCountView;
	private TextView permissionCountView;
	private RecyclerView activitiesList;
	private RecyclerView permissionsList;
	private RecyclerView dependenciesList;
	/**
	 * Cleared and refilled by each refresh, then handed to new adapters.
	 */
	private ArrayList<String> activities = new ArrayList<String>();
	private ArrayList<String> permissions = new ArrayList<String>();
	private ArrayList<String> dependencies = new ArrayList<String>();
	private InterstitialAd interstitialAd;
	@Override
	public void onError(Ad p1, AdError p2) {
		// Starts a new load at once after any error; nothing counts the attempts.
		interstitialAd.loadAd();
	}
	@Override
	public void onAdLoaded(Ad p1) {
		// visible is cleared by onPause and set again by onResume, so a load that finishes while
		// the screen is away does not show the ad.
		if (visible && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
			interstitialAd.show();
			// Asks for the next ad right after showing this one, so a later load that finishes
			// while the screen is visible shows another ad.
			interstitialAd.loadAd();
		}
	}
	@Override
	public void onAdClicked(Ad p1) {
	}
	@Override
	public void onLoggingImpression(Ad p1) {
	}
	@Override
	public void onInterstitialDisplayed(Ad p1) {
	}
	@Override
	public void onInterstitialDismissed(Ad p1) {
		interstitialAd.loadAd();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AideCompat.install(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project);
		toolbar = (Toolbar) findViewById(R.id.mainToolbar);
		projectNameView = (TextView) findViewById(R.id.detailProjectName);
		packageNameView = (TextView) findViewById(R.id.detailPackageName);
		activityToggleIcon = (ImageView) findViewById(R.id.toggleAcImage);
		permissionToggleIcon = (ImageView) findViewById(R.id.togglePermImage);
		libraryToggleIcon = (ImageView) findViewById(R.id.toggleLibImage);
		activityCountView = (TextView) findViewById(R.id.countActivity);
		permissionCountView = (TextView) findViewById(R.id.countPerm);
		activitiesList = (RecyclerView) findViewById(R.id.recyclerActivities);
		permissionsList = (RecyclerView) findViewById(R.id.recyclerPermissions);
		dependenciesList = (RecyclerView) findViewById(R.id.recyclerDependencies);
		activitiesList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		permissionsList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		dependenciesList.setLayoutManager(new NonScrollableLinearLayoutManager(this));
		setSupportActionBar(toolbar);
		// A blank title for now; the project name from the intent replaces it once the extras are
		// read.
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		setNavigationListener();
		projectName = getIntent().getStringExtra("name");
		packageName = getIntent().getStringExtra("pname");
		// The launching intent must carry name, pname and icon. A missing icon leaves null here,
		// which new File rejects in refreshProjectDetails.
		iconPath = getIntent().getStringExtra("icon");
		interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
	    // The listener is attached before loadAd, so the loaded callback cannot be missed.
	    interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
		getSupportActionBar().setTitle(projectName);
		// Runs here and again in onResume, so a fresh start reads the project files twice.
		refreshProjectDetails();
	}
	public void browseCodes(View p1) {
		// Passes the project name and its root folder under AppProjects, both taken from the
		// intent's name extra.
		startActivity(new Intent(getApplicationContext(), BrowseActivity.class).putExtra("project", getIntent().getStringExtra("name")).putExtra("path", FileStore.getBasePath() + "/AppProjects/" + getIntent().getStringExtra("name")));
	}
	/**
	 * The list's enabled flag serves as its expanded state and is kept in step with its visibility
	 * and the arrow icon; togglePerm and toggleLib work the same way.
	 */
	public void toggleActivity(View p1) {
		if (activitiesList.isEnabled()) {
			activitiesList.setEnabled(false);
			activitiesList.setVisibility(View.GONE);
			activityToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
		} else {
			activitiesList.setEnabled(true);
			activitiesList.setVisibility(View.VISIBLE);
			activityToggleIcon.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	public void togglePerm(View p1) {
		if (permissionsList.isEnabled()) {
			permissionsList.setEnabled(false);
			permissionsList.setVisibility(View.GONE);
			permissionToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
		} else {
			permissionsList.setEnabled(true);
			permissionsList.setVisibility(View.VISIBLE);
			permissionToggleIcon.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	public void toggleLib(View p1) {
		if (dependenciesList.isEnabled()) {
			dependenciesList.setEnabled(false);
			libraryToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
			dependenciesList.setVisibility(View.GONE);
		} else {
			dependenciesList.setEnabled(true);
			dependenciesList.setVisibility(View.VISIBLE);
			libraryToggleIcon.setImageResource(R.drawable.ic_state_expanded);
		}
	}
	private void refreshProjectDetails() {
		// Cleared first so that repeated refreshes do not duplicate entries.
		activities.clear();
		permissions.clear();
		dependencies.clear();
		packageNameView.setText(packageName);
		projectNameView.setText(projectName);
		Picasso.get().load(new File(iconPath)).fit().into((ImageView) findViewById(R.id.detailLauncherIcon));
		String manifest = FileStore.readFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml");
		// The manifest is turned into JSON and back into a string, and each parse method builds
		// its own JSONObject from it.
		String manifestJson = new XmlToJsonParser(manifest).toJson().toString();
		parseActivities(manifestJson);
		parsePermissions(manifestJson);
		loadDependencies();
		// New adapters are set on every refresh, and every section is then collapsed, so returning
		// to the screen closes any section the user had opened.
		activitiesList.setAdapter(new ProjectDetailsAdapter(this, activities));
		permissionsList.setAdapter(new ProjectDetailsAdapter(this, permissions));
		dependenciesList.setAdapter(new ProjectDetailsAdapter(this, dependencies));
		activitiesList.setEnabled(false);
		activitiesList.setVisibility(View.GONE);
		activityToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
		permissionsList.setEnabled(false);
		permissionsList.setVisibility(View.GONE);
		permissionToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
		dependenciesList.setEnabled(false);
		libraryToggleIcon.setImageResource(R.drawable.ic_state_collapsed);
		dependenciesList.setVisibility(View.GONE);
		// The counts follow the lists just rebuilt; dependencies have no count view.
		activityCountView.setText(activities.size() + " Activities");
		permissionCountView.setText(permissions.size() + " Permissions");
	}
	public void addActivity(View p1) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		final View view = LayoutInflater.from(this).inflate(R.layout.layout_add_activity, null);
		ad.setTitle("New Activity");
		ad.setView(view);
		final AlertDialog dialog = ad.create();
		final EditText acName = (EditText) view.findViewById(R.id.layoutaddactivityEditText1);
		final EditText initClass = (EditText) view.findViewById(R.id.layoutaddactivityEditText2);
		final EditText layoutName = (EditText) view.findViewById(R.id.layoutaddactivityEditText3);
		final RadioGroup layoutGroup = (RadioGroup) view.findViewById(R.id.radio_group);
		final CheckBox xval = (CheckBox) view.findViewById(R.id.layoutaddactivityCheckBox1);
		final Button addBtn = (Button) view.findViewById(R.id.layoutaddactivityButton1);
		// The manifest is read once when the dialog opens and handed to the listener along with
		// the input fields and the dialog.
		String manifest = FileStore.readFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml");
		addBtn.setOnClickListener(new AddActivityClickListener(this, acName, layoutGroup, layoutName, xval, initClass, manifest, dialog));
		dialog.show();
	}
	
	public void addPermission(View p1) {
		final ArrayList<String> selected = new ArrayList<String>();
		// selected starts empty and is shared: ChoiceToggleListener gets it with the names, and
		// PermissionSubmitListener gets it for the Add button.
		final String[] permissions = AppData.permissions;
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Select permission");
		// A null checked array starts every box unticked.
		ad.setMultiChoiceItems(permissions, null, new ChoiceToggleListener(this, selected, permissions));
		ad.setPositiveButton("Add", new PermissionSubmitListener(this, selected));
		ad.setNegativeButton("Cancel", null);
		ad.create().show();
	}
	/**
	 * Each entry is a short name. For example, CAMERA is expanded to <uses-permission
	 * android:name="android.permission.CAMERA"/> and inserted, tab-indented on its own line, just
	 * before <application. The manifest must contain <application, or indexOf gives -1 and insert
	 * throws.
	 */
	private void writePermissionsToManifest(ArrayList<String> permissions) {
		String manifestPath = FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml";
		String manifest = FileStore.readFile(manifestPath);
		StringBuilder content = new StringBuilder();
		content.append(manifest);
		for (int i = 0; i<permissions.size(); i++) {
			StringBuilder currentPermission = new StringBuilder();
			currentPermission.append("<uses-permission android:name=\"android.permission.");
			currentPermission.append(permissions.get(i));
			currentPermission.append("\"/>");
			// The check matches the exact text, so a tag written with other spacing counts as
			// absent and a second copy is added.
			if (!content.toString().contains(currentPermission.toString())) {
			content.insert(content.indexOf("<application"), "\t" + currentPermission.toString() + "\n\t");
			}
		}
		FileStore.writeFile(FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/src/main/AndroidManifest.xml", content.toString());
		showToast("Selected permissions added!");
		// Shows an ad that is already loaded without checking visible, unlike onAdLoaded.
		if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
			interstitialAd.show();
		}
		// Re-reads the manifest just written, so the permission list and count include the
		// additions.
		refreshProjectDetails();
	}
	/**
	 * Sizes the buffer from available(), does one read and decodes with the platform default
	 * charset. On IOException it prints the trace and returns the empty string.
	 */
	public String readAsset(String path) {
		String asset = "";
		try {
			InputStream is = getAssets().open(path);
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			asset = new String(buffer);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return asset;
	}
	
	public void addLib(View p1) {
		final String libraries[] = AppData.getLibraries();
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Select Dependency");
		// The listener gets the same array, so a clicked index maps to its library name.
		ad.setItems(libraries, new LibraryAddListener(this, libraries));
		ad.create().show();
	}
	private void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onResume() {
		super.onResume();
		visible = true;
		// Re-reads the project files every time the screen comes back.
		refreshProjectDetails();
	}
	/**
	 * A missing build.gradle leaves dependencies empty and shows a toast. Example: dependencies {,
	 * implementation 'a:b:1', } on three lines loses the keyword and both braces, then
	 * implementation, and ends as the one entry 'a:b:1' with its quotes kept.
	 */
	private void loadDependencies() {
		String buildPath = FileStore.getBasePath() + "/AppProjects/" + projectName + "/app/build.gradle";
		if (FileStore.exists(buildPath)) {
			String gradleScript = FileStore.readFile(buildPath);
			// Takes the text from the first "dependencies" to the end; a script without that word
			// makes indexOf return -1 and substring throw.
			String depSplit = gradleScript.substring(gradleScript.indexOf("dependencies"));
			Scanner scn = new Scanner(depSplit);
			StringBuilder sb = new StringBuilder();
			while (scn.hasNextLine()) {
				sb.append(scn.nextLine().trim());
				sb.append("\n");
			}
			// Strip the block braces, a block comment and the configuration keywords, leaving one dependency per line
			String deps = sb.toString().replace("dependencies", "").trim();
			// Removes the opening brace and also the last character, which is the closing brace
			// when the block ends the file.
			if (String.valueOf(deps.charAt(0)).equals("{")) {
				deps = deps.substring(1, deps.length()-1).trim();
			}
			// Drops the last two characters when the text still ends with a brace.
			if (String.valueOf(deps.charAt(deps.length()-1)).equals("}")) {
				deps = deps.substring(0, deps.length()-2).trim();
			}
			if (deps.contains("/*") && deps.contains("*/")) {
				String comment = deps.substring(deps.indexOf("/*"), deps.indexOf("*/"));
				deps = deps.replace(comment, "");
			}
			deps = deps.replace("implementation", "").trim();
			// These words are removed anywhere in the text, so compileOnly 'x' becomes Only 'x'.
			deps = deps.replace("compile", "").replace("*/", "");
			Scanner depScn = new Scanner(deps);
			// Every remaining line, blank ones included, becomes one entry.
			while (depScn.hasNextLine()) {
				dependencies.add(depScn.nextLine());
			}
		} else showToast("build.gradle not found. Cannot get dependencies");
	}
	/**
	 * activity is read as an array first and, if that fails, as a single object, so both shapes of
	 * the converted manifest are handled. Entries keep the full android:name, such as
	 * .MainActivity. Any other JSON failure, such as a missing application element, leaves the
	 * list as it is.
	 */
	private void parseActivities(String json) {
		try {
			JSONObject obj = new JSONObject(json).getJSONObject("manifest").getJSONObject("application");
			try {
				JSONArray array = obj.getJSONArray("activity");
				for (int i = 0; i<array.length(); i++) {
					activities.add(array.getJSONObject(i).getString("android:name"));
				}
			} catch (JSONException e) {
				JSONObject o = obj.getJSONObject("activity");
				activities.add(o.getString("android:name"));
			}
		} catch (JSONException e) {
		}
	}
	/**
	 * Uses the same two-shape read as parseActivities, on uses-permission directly under manifest.
	 * The prefix is removed, so android.permission.INTERNET is listed as INTERNET, the same short
	 * form that writePermissionsToManifest expands.
	 */
	private void parsePermissions(String json) {
		try {
			JSONObject obj = new JSONObject(json).getJSONObject("manifest");
			try {
				JSONArray array = obj.getJSONArray("uses-permission");
					for (int i = 0; i<array.length(); i++) {
						permissions.add(array.getJSONObject(i).getString("android:name").replace("android.permission.", ""));
					}
			} catch (JSONException e) {
				JSONObject o = obj.getJSONObject("uses-permission");
				permissions.add(o.getString("android:name").replace("android.permission.", ""));
			}
		} catch (JSONException e) {
		}
	}
	
	private void setNavigationListener() {
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
	}
	@Override
	public void onPause() {
		super.onPause();
		visible = false;
	}
	/**
	 * The static helpers below expose private fields and methods to code that holds an instance of
	 * this activity.
	 */
	public static String getProjectName(ProjectActivity activity) {
		return activity.projectName;
	}
	public static void showToastFor(ProjectActivity activity, String text) {
		activity.showToast(text);
	}
	public static void writePermissions(ProjectActivity activity, ArrayList permissions) {
		activity.writePermissionsToManifest(permissions);
	}
	public static String getPackageLabel(ProjectActivity activity) {
		return activity.packageName;
	}
	public static InterstitialAd getInterstitialAd(ProjectActivity activity) {
		return activity.interstitialAd;
	}
	public static void refreshFromActivity(ProjectActivity activity) {
		activity.refreshProjectDetails();
	}
}
