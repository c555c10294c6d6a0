/*
 * Click handler that passes a tap straight to CreateProjectActivity's onBackPressed, so the
 * activity itself decides what going back does.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.CreateProjectActivity;

public class ActivityBackClickListener implements View.OnClickListener {

	private final CreateProjectActivity activity;

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}

	public ActivityBackClickListener(CreateProjectActivity activity) {
		this.activity = activity;
	}

}
