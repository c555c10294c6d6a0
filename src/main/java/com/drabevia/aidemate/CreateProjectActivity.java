/*
 * Presents a form for creating a new project from one of several templates, with five color
 * swatches, text fields, two checkboxes and an interstitial ad. Tapping a swatch opens a color
 * picker seeded with that swatch's current hex value; onClick records which card was tapped, and
 * onColorSelected uses that id to store the picked hex in the matching field before repainting
 * every card. The floating action button passes every input view to CreateProjectClickListener.
 * The static methods at the end give code outside the class access to the colors, project type, ad
 * flag, interstitial, toast helper and AIDE launcher. The interstitial loads in onCreate and loads
 * again after each dismissal or error.
 */
package com.drabevia.aidemate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.AideCompat;
import unnamed.ActivityBackClickListener;
import unnamed.ColorPickerDialog;
import unnamed.ColorPickerListener;
import unnamed.CreateProjectClickListener;
import unnamed.ProjectGenerator;
import unnamed.VisibilityToggleListener;

public class CreateProjectActivity extends AppCompatActivity implements View.OnClickListener, ColorPickerListener, InterstitialAdListener {

	private Toolbar toolbar;
    /**
     * Replaced by a new dialog on every card click, seeded with that card's current color.
     */
    private ColorPickerDialog colorPickerDialog;
    private InterstitialAd interstitialAd;

    /**
     * Each card is paired with one color string below; onClick and onColorSelected match cards by
     * comparing view ids.
     */
    private CardView cardColorPrimary, cardColorPrimaryDark, cardColorAccent, cardColorControlNormal, cardColorControlHighlight;
    private ProjectGenerator createHelper;
	/**
	 * Hex strings such as "#2196f3" that go straight to Color.parseColor, so each must stay in a
	 * form it accepts (#RRGGBB or #AARRGGBB); onCreate sets all five before the first repaint.
	 */
	private String colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlHighlight = null;

	/**
	 * View id of the card whose picker is open; 0 matches no card id, so a color picked before any
	 * card is tapped changes no field.
	 */
	private int selectedCardId = 0;
	/**
	 * Starts true; this class only reads and writes it through setCanShowAd and isCanShowAd.
	 */
	private boolean canShowAd = true;

    /**
     * Short type code taken from the "ac" intent extra; setupToolbar maps it to a title.
     */
    private String projectType = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	// Called before super.onCreate, ahead of any view setup.
    	AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project);
        this.toolbar = (Toolbar) findViewById(R.id.mainToolbar);
        this.cardColorPrimary = (CardView) findViewById(R.id.createproject_colorPrimary);
        this.cardColorPrimaryDark = (CardView) findViewById(R.id.createproject_colorPrimaryDark);
        this.cardColorAccent = (CardView) findViewById(R.id.createproject_colorAccent);
        this.cardColorControlNormal = (CardView) findViewById(R.id.createproject_colorControlNormal);
        this.cardColorControlHighlight = (CardView) findViewById(R.id.createproject_colorControlHighlight);
        this.colorPickerDialog = new ColorPickerDialog(this);
        this.createHelper = new ProjectGenerator(this, this);
        // The listener is attached before loadAd, so the load callbacks reach this activity.
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // setupToolbar reads this code, so it must be set before setupToolbar runs.
        this.projectType = getIntent().getStringExtra("ac");
        this.cardColorPrimaryDark.setOnClickListener(this);
        this.cardColorPrimary.setOnClickListener(this);
        this.cardColorAccent.setOnClickListener(this);
        this.cardColorControlNormal.setOnClickListener(this);
        this.cardColorControlHighlight.setOnClickListener(this);
        this.interstitialAd.setAdListener(this);
        this.interstitialAd.loadAd();
		// Defaults must be assigned before applyCardColors, because parsing an unset color would
		// fail.
		this.colorPrimary = "#2196f3";
		this.colorPrimaryDark = "#1976d2";
		this.colorAccent = "#f44336";
		this.colorControlNormal = "#64b5f6";
		this.colorControlHighlight = "#bbdefb";
		applyCardColors();
        setupToolbar();
        setupFormFields();
    }

    @Override
    public void onColorSelected(int color, String colorHex) {
		// Relies on selectedCardId from onClick; when no card id matches, no field changes but all
		// cards are still repainted.
		if (this.selectedCardId == this.cardColorPrimary.getId())
	    	this.colorPrimary = colorHex;
	    else if (selectedCardId == this.cardColorPrimaryDark.getId())
		    this.colorPrimaryDark = colorHex;
	    else if (selectedCardId == this.cardColorAccent.getId())
    		this.colorAccent = colorHex;
	    else if (selectedCardId == this.cardColorControlNormal.getId())
    		this.colorControlNormal = colorHex;
	    else if (selectedCardId == this.cardColorControlHighlight.getId())
    		this.colorControlHighlight = colorHex;
			
		applyCardColors();
    }

    @Override
    public void onInterstitialDisplayed(Ad p1) {}
    
    @Override
    public void onInterstitialDismissed(Ad p1) {
    	// Starts a new load after each dismissal, so a fresh ad is requested for the next display.
    	interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad p1, AdError p2) {
    	// A failed load immediately triggers another load request.
    	interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad p1) {}

    @Override
    public void onAdClicked(Ad p1) {}

    @Override
    public void onLoggingImpression(Ad p1) {}

    @Override
	public void onClick(View view) {
		// Used as the picker's starting color when the clicked view is none of the five cards.
		String initialColor = "#ffffff";
		int clickedId = view.getId();
		if (clickedId == this.cardColorPrimary.getId()) 
			initialColor = this.colorPrimary;
		else if (clickedId == this.cardColorPrimaryDark.getId())
			initialColor = this.colorPrimaryDark;
		else if (clickedId == this.cardColorAccent.getId())
			initialColor = this.colorAccent;
		else if (clickedId == this.cardColorControlNormal.getId())
			initialColor = this.colorControlNormal;
		else if (clickedId == this.cardColorControlHighlight.getId())
			initialColor = this.colorControlHighlight;
			
		colorPickerDialog = new ColorPickerDialog(this, initialColor);
	    // Back presses and outside touches do not close the picker.
	    colorPickerDialog.setCancelable(false);
	    colorPickerDialog.setColorSelectedListener(this);
	    colorPickerDialog.show();
	    // Set after show(); the selection callback comes later from user action, so
	    // onColorSelected still sees this id.
	    selectedCardId = clickedId;
	}

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so every color field
     * must hold valid hex when this runs.
     */
    private void applyCardColors() {
		this.cardColorPrimary.setCardBackgroundColor(Color.parseColor(this.colorPrimary));
		this.cardColorPrimaryDark.setCardBackgroundColor(Color.parseColor(this.colorPrimaryDark));
		this.cardColorAccent.setCardBackgroundColor(Color.parseColor(this.colorAccent));
		this.cardColorControlNormal.setCardBackgroundColor(Color.parseColor(this.colorControlNormal));
		this.cardColorControlHighlight.setCardBackgroundColor(Color.parseColor(this.colorControlHighlight));
	}

	private void setupFormFields() {
		final EditText projectNameEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText1);
		final EditText packageIdEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText2);
		final EditText javaClassEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText3);
		final EditText xmlClassEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText4);
		final EditText adMobAppIdEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText5);
		final EditText appNameEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText6);
		final EditText versionNameEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText7);
		final EditText versionCodeEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText8);
		final EditText minSdkVersionEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText9);
		final EditText targetSdkVersionEditText = (EditText) findViewById(R.id.layoutcreateprojectEditText10);
		final TextView minSdkTextView = (TextView) findViewById(R.id.layoutcreateprojectTextView1);
	    final CheckBox enableAdsCheckBox = (CheckBox) findViewById(R.id.layoutcreateprojectCheckBox1);
		final CheckBox supportCheckBox = (CheckBox) findViewById(R.id.layoutcreateprojectCheckBox2);
		final FloatingActionButton actionA = (FloatingActionButton) findViewById(R.id.action_a);

		// Ads start enabled with the min-SDK label and ad id field visible, matching the checked
		// state the toggle listener starts from.
		enableAdsCheckBox.setChecked(true);
		supportCheckBox.setChecked(true);
	    minSdkTextView.setVisibility(View.VISIBLE);
	    adMobAppIdEditText.setVisibility(View.VISIBLE);
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Prefills the package field from the "packagePrefix" preference; with no saved value,
		// null is passed to setText.
		packageIdEditText.setText(sp.getString("packagePrefix", null));
		// Inverts the stored flag and overrides the setChecked(true) above, e.g. missing pref →
		// false → box checked; saved true → box unchecked.
		supportCheckBox.setChecked(!sp.getBoolean("useSupportAndroid", false));
	    
	    // Checking or unchecking ads hands the min-SDK label and the ad id field to the toggle
	    // listener.
	    enableAdsCheckBox.setOnCheckedChangeListener(new VisibilityToggleListener(this, minSdkTextView, adMobAppIdEditText));
	    // The button gets every input view, so the listener reads the values at click time rather
	    // than now.
	    actionA.setOnClickListener(new CreateProjectClickListener(this, enableAdsCheckBox, supportCheckBox, projectNameEditText, packageIdEditText, javaClassEditText, xmlClassEditText, appNameEditText, versionNameEditText, versionCodeEditText, minSdkVersionEditText, targetSdkVersionEditText, adMobAppIdEditText));
	}

	/**
	 * The generic title is set first and replaced only for a known code, e.g. "bna" → "New
	 * BottomNavigation Project"; any other code keeps "Create a new Project".
	 */
	private void setupToolbar() {
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setTitle("Create a new Project");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        getSupportActionBar().setHomeButtonEnabled(true);
		this.toolbar.setNavigationOnClickListener(new ActivityBackClickListener(this));            // Set Click Listener to the Back Arrow
		if (this.projectType.equals("ea"))
            getSupportActionBar().setTitle("New Basic Project");
		else if (this.projectType.equals("bna"))
            getSupportActionBar().setTitle("New BottomNavigation Project");
		else if (this.projectType.equals("nva"))
            getSupportActionBar().setTitle("New NavigationView Project");
		else if (this.projectType.equals("fsa"))
            getSupportActionBar().setTitle("New Fullscreen Project");
		else if (this.projectType.equals("tla"))
            getSupportActionBar().setTitle("New TabLayout Project");
	}

	/**
	 * Uses the application context, so the toast is not tied to this activity's window.
	 */
	private void showToast(final String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLaunchIntentForPackage returns null when "com.aide.ui" has no launchable activity, which
	 * gives the not-installed toast; otherwise the path is parsed as a Uri and attached as the
	 * intent's data.
	 */
	private void openInAide(String path) {
		final Intent aide = getPackageManager().getLaunchIntentForPackage("com.aide.ui");
		if (aide == null)
            showToast("AIDE is not installed!");
		else {
			aide.setData(Uri.parse(path));
			startActivity(aide);
		}
	}
	
	/**
	 * These static methods take the activity instance and expose its private fields to code
	 * outside this class.
	 */
	public static String getColorPrimary(final CreateProjectActivity a) {
        return a.colorPrimary;
    }

	public static String getColorPrimaryDark(final CreateProjectActivity a) {
        return a.colorPrimaryDark;
    }

	public static String getColorAccent(final CreateProjectActivity a) {
        return a.colorAccent;
    }

	public static String getColorControlNormal(final CreateProjectActivity a) {
        return a.colorControlNormal;
    }

	public static String getColorControlHighlight(final CreateProjectActivity a) {
        return a.colorControlHighlight;
    }

	/**
	 * Writes the flag on the given instance; isCanShowAd reads it back.
	 */
	public static void setCanShowAd(final CreateProjectActivity a, final boolean bool) {
        a.canShowAd = bool;
    }

	public static boolean isCanShowAd(final CreateProjectActivity a) {
        return a.canShowAd;
    }

	public static InterstitialAd getInterstitialAd(final CreateProjectActivity a) {
        return a.interstitialAd;
    }

    public static String getProjectType(final CreateProjectActivity a) {
        return a.projectType;
    }

    /**
     * Forward to the private helpers so other classes can show a toast or open a path in AIDE
     * through this activity.
     */
    public static void showToastFor(final CreateProjectActivity a, final String m) {
        a.showToast(m);
    }

    public static void openInAideFor(final CreateProjectActivity a, final String p) {
        a.openInAide(p);
    }
}
