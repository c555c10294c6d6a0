/*
 * Click handler that passes a tap straight to ExtractStringsActivity's onBackPressed, so that
 * activity decides what going back does.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ExtractStringsActivity;

public class ExtractStringsBackClickListener implements View.OnClickListener {

	private final ExtractStringsActivity activity;

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}

	public ExtractStringsBackClickListener(ExtractStringsActivity activity) {
		this.activity = activity;
	}
}
