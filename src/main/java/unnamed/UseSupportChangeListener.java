/*
 * Saves the switch's new value under the "useSupportAndroid" boolean key each time it is flipped.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.SwitchPreference;
import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

/**
 * Stores the support library switch that the new project form reads.
 */
public class UseSupportChangeListener implements Preference.OnPreferenceChangeListener {
	private final PreferencesActivity activity;
	private final SwitchPreference preference;
	private final SharedPreferences prefs;

	@Override
	public boolean onPreferenceChange(Preference pref, Object newValue) {
		// The new state arrives as a Boolean; the create form test shows that a stored true leaves
		// the form's checkbox unchecked and gives a support library build.
		prefs.edit().putBoolean("useSupportAndroid", (Boolean) newValue).apply();
		// Accepting the change lets the switch display it.
		return true;
	}

	public UseSupportChangeListener(PreferencesActivity activity, SwitchPreference preference, SharedPreferences prefs) {
		this.activity = activity;
		this.preference = preference;
		this.prefs = prefs;
	}
}
