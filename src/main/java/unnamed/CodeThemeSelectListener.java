/*
 * Item listener for the code theme choice dialog; the tapped position is what gets stored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.drabevia.aidemate.PreferencesActivity;

/**
 * Stores the chosen position as "codeTheme", the index into the code theme list, and closes the
 * dialog.
 */
public class CodeThemeSelectListener implements DialogInterface.OnClickListener {
	private final PreferencesActivity activity;
	private final SharedPreferences prefs;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// apply saves asynchronously. The stored position must stay in step with the order of
		// CodeThemes.getThemes().
		prefs.edit().putInt("codeTheme", which).apply();
		dialog.dismiss();
	}

	public CodeThemeSelectListener(PreferencesActivity activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}
}
