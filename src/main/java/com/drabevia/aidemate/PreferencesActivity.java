/*
 * A settings screen built on the framework PreferenceActivity, with an AppCompatDelegate created
 * lazily and sent each lifecycle event so that a support Toolbar can serve as the action bar.
 * onCreate inflates the preference XML and then binds each preference. Binding loads the current
 * value from the default SharedPreferences into the widget and attaches a change listener that
 * gets the same preferences object. The code-view theme entry has a click listener instead, and
 * its single-choice dialog is reached from outside through showThemeDialog. createRoundedDialog
 * gives dialogs a white background with rounded corners.
 */
package com.drabevia.aidemate;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import java.util.List;

import unnamed.AideCompat;
import unnamed.AppData;
import unnamed.CodeTheme;
import unnamed.CodeThemeSelectListener;
import unnamed.CodeViewThemeClickListener;
import unnamed.LineNumbersChangeListener;
import unnamed.OpenAideChangeListener;
import unnamed.PackagePrefixChangeListener;
import unnamed.PreferencesBackClickListener;
import unnamed.UseSupportChangeListener;
import unnamed.WrapLinesChangeListener;
import unnamed.ZoomChangeListener;

public class PreferencesActivity extends PreferenceActivity {
    private Toolbar toolbar;
    /**
     * Created on first use by getAppCompatDelegate, and every method but getSupportActionBar reads
     * it through that method. getSupportActionBar relies on onCreate having created it first.
     */
    private AppCompatDelegate delegate;
    
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AideCompat.install(this, "com.aide.ui");
        // installViewFactory has to run before super.onCreate and before any inflation, so that
        // the delegate can supply the AppCompat widgets for this layout.
        getAppCompatDelegate().installViewFactory();
        getAppCompatDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Goes through the overridden setContentView, so the delegate inflates the layout and the
        // framework content view is not used.
        setContentView(R.layout.activity_preferences);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The action bar used on the next line comes from this toolbar, so this call has to come
        // first.
        setSupportToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must come before the init calls below, because each one looks up its preference by key
        // and casts it, and a key that is not yet inflated gives null.
        addPreferencesFromResource(R.xml.xml_app_prefs);
        toolbar.setNavigationOnClickListener(new PreferencesBackClickListener(this));
        initPackagePrefPreference();
        initUseSupportPreference();
        initOpenAidePreference();
        initCodeViewThemePreference();
        initCodeViewWrapLinesPreference();
        initCodeViewZoomPreference();
        initCodeViewLinesPreference();
    }
    
    /**
     * Each lifecycle override below calls super first and then passes the same event on to the
     * delegate.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getAppCompatDelegate().onPostCreate(savedInstanceState);
    }
    
    @Override
    public void setContentView(int layoutResId) {
        getAppCompatDelegate().setContentView(layoutResId);
    }
    
    @Override
    protected void onPostResume() {
        super.onPostResume();
        getAppCompatDelegate().onPostResume();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        getAppCompatDelegate().onStop();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getAppCompatDelegate().onDestroy();
    }
    
    private void setSupportToolbar(Toolbar toolbar) {
        getAppCompatDelegate().setSupportActionBar(toolbar);
    }
    
    /**
     * Reads the field directly, so it needs delegate to be set already; onCreate does that through
     * getAppCompatDelegate before the first call.
     */
    private ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }
    
    private AppCompatDelegate getAppCompatDelegate() {
        if (delegate == null) {
            // Created with no AppCompatCallback; the activity itself is the only link the delegate
            // gets.
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }
    
    /**
     * Each init method below works the same way: find the preference by key, show the stored
     * value, then attach a listener built from the activity, the preference and the default
     * preferences.
     */
    private void initPackagePrefPreference() {
        EditTextPreference pkgPref = (EditTextPreference) findPreference("packagePrefix");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // With no stored prefix the text is set to null, so the field starts empty.
        pkgPref.setText(m_misc_prefs.getString("packagePrefix", null));
        pkgPref.setOnPreferenceChangeListener(new PackagePrefixChangeListener(this, pkgPref, m_misc_prefs));
    }
    
    private void initUseSupportPreference() {
        SwitchPreference useSupportPref = (SwitchPreference) findPreference("useSupportAndroid");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Off by default when the key has never been written. The zoom and line-number switches
        // below default to on instead.
        useSupportPref.setChecked(m_misc_prefs.getBoolean("useSupportAndroid", false));
        useSupportPref.setOnPreferenceChangeListener(new UseSupportChangeListener(this, useSupportPref, m_misc_prefs));
    }
    
    private void initOpenAidePreference() {
        SwitchPreference openAidePref = (SwitchPreference) findPreference("openAIDE");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        openAidePref.setChecked(m_misc_prefs.getBoolean("openAIDE", false));
        openAidePref.setOnPreferenceChangeListener(new OpenAideChangeListener(this, openAidePref, m_misc_prefs));
    }
    
    private void initCodeViewThemePreference() {
        Preference themePref = findPreference("codeViewTheme");
        // This entry holds no value of its own; its click listener is given only the activity.
        themePref.setOnPreferenceClickListener(new CodeViewThemeClickListener(this));
    }
    private void showCodeViewThemeDialog() {
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // codeTheme holds a list index, so its meaning depends on the order in which
        // AppData.getCodeThemes returns themes; 0 is the first one.
        final int checked = m_misc_prefs.getInt("codeTheme", 0);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Choose CodeView Theme");
        List<CodeTheme> codeThemes = AppData.getCodeThemes();
        String[] codeThemesString = new String[codeThemes.size()];
        for (int i=0; i<codeThemes.size(); i++) {
            // Names are upper-cased for display only, so a theme named dark is shown as DARK.
            codeThemesString[i] = codeThemes.get(i).getName().toUpperCase();
        }
        // The listener gets the same preferences object that the checked index was read from.
        dialog.setSingleChoiceItems(codeThemesString, checked, new CodeThemeSelectListener(this, m_misc_prefs));
        createRoundedDialog(dialog).show();
    }
    
    private void initCodeViewWrapLinesPreference() {
        SwitchPreference wrapLinesPref = (SwitchPreference) findPreference("codeViewWrapLines");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        wrapLinesPref.setChecked(m_misc_prefs.getBoolean("codeViewWrapLines", false));
        wrapLinesPref.setOnPreferenceChangeListener(new WrapLinesChangeListener(this, wrapLinesPref, m_misc_prefs));
    }
    
    private void initCodeViewZoomPreference() {
        SwitchPreference zoomPref = (SwitchPreference) findPreference("codeViewZoomEnabled");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        zoomPref.setChecked(m_misc_prefs.getBoolean("codeViewZoomEnabled", true));
        zoomPref.setOnPreferenceChangeListener(new ZoomChangeListener(this, zoomPref, m_misc_prefs));
    }
    
    private void initCodeViewLinesPreference() {
        SwitchPreference linesPref = (SwitchPreference) findPreference("codeViewLinesEnabled");
        final SharedPreferences m_misc_prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        linesPref.setChecked(m_misc_prefs.getBoolean("codeViewLinesEnabled", true));
        linesPref.setOnPreferenceChangeListener(new LineNumbersChangeListener(this, linesPref, m_misc_prefs));
    }
    /**
     * The dialog is built before its window is styled, since only the created dialog has a window.
     * Radius 20 is in pixels, so the corners look smaller on denser screens.
     */
    public static AlertDialog createRoundedDialog(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(20);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(gd);
        return dialog;
    }
/**
 * A static entry point that lets code holding the activity open the private theme dialog.
 */
public static void showThemeDialog(PreferencesActivity activity) {
        
        activity.showCodeViewThemeDialog();
        
    }
	
}
