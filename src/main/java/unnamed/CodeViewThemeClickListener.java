/*
 * Forwards a tap on the theme preference to PreferencesActivity.showThemeDialog.
 */
package unnamed;

import android.preference.Preference;

import com.drabevia.aidemate.PreferencesActivity;

/**
 * Opens the code theme dialog when the theme preference is tapped.
 */
public class CodeViewThemeClickListener implements Preference.OnPreferenceClickListener {
	private final PreferencesActivity activity;

	@Override
	public boolean onPreferenceClick(Preference pref) {
		PreferencesActivity.showThemeDialog(activity);
		// Returning true marks the click as handled, so the preference runs no default handling of
		// its own.
		return true;
	}

	public CodeViewThemeClickListener(PreferencesActivity activity) {
		this.activity = activity;
	}
}
