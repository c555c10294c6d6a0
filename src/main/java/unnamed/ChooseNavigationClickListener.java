/*
 * Routes the chooser toolbar's navigation tap to ChooseActivity.onBackPressed, so the arrow and
 * the back key behave the same way.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ChooseActivity;

/**
 * Toolbar back button on the template chooser. It acts like the system back key.
 */
public class ChooseNavigationClickListener implements View.OnClickListener {
	private final ChooseActivity activity;

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}

	public ChooseNavigationClickListener(ChooseActivity activity) {
		this.activity = activity;
	}
}
