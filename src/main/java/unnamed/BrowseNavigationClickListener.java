/*
 * Hands the toolbar navigation tap to BrowseActivity.onBackPressed, so the back key and the arrow
 * share one behaviour.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.BrowseActivity;

/**
 * Toolbar back button of the file browser: like the back key, it goes up one folder and closes at
 * the project root.
 */
public class BrowseNavigationClickListener implements View.OnClickListener {
	private final BrowseActivity activity;

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}

	public BrowseNavigationClickListener(BrowseActivity activity) {
		this.activity = activity;
	}
}
