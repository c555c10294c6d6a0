/*
 * Forwards a tap on the toolbar's back button to the activity's own back handling, one call per
 * click.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.PreferencesActivity;

/**
 * Toolbar back button on the preferences screen. It acts like the system back key.
 */
public class PreferencesBackClickListener implements View.OnClickListener {
	private final PreferencesActivity activity;

	@Override
	public void onClick(View view) {
		// Going through onBackPressed keeps whatever the activity does on back, rather than
		// finishing it outright.
		activity.onBackPressed();
	}

	public PreferencesBackClickListener(PreferencesActivity activity) {
		this.activity = activity;
	}
}
