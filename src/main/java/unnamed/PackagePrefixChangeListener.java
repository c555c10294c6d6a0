/*
 * Saves each accepted edit of the text field under the "packagePrefix" string key, with no check,
 * so an empty or dot-less entry is stored as typed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

/**
 * Stores the package prefix that the new project form starts with.
 */
public class PackagePrefixChangeListener implements Preference.OnPreferenceChangeListener {
	private final PreferencesActivity activity;
	private final EditTextPreference preference;
	private final SharedPreferences prefs;

	@Override
	public boolean onPreferenceChange(Preference pref, Object newValue) {
		// EditTextPreference passes the new text as a String, hence the cast; apply() makes the
		// value visible to later reads at once while the disk write runs in the background.
		prefs.edit().putString("packagePrefix", (String) newValue).apply();
		// Accepting every edit lets the preference keep and show the typed text as well.
		return true;
	}

	public PackagePrefixChangeListener(PreferencesActivity activity, EditTextPreference preference, SharedPreferences prefs) {
		this.activity = activity;
		this.preference = preference;
		this.prefs = prefs;
	}
}
