/*
 * Click handler that passes a tap to FAQsActivity's onBackPressed, so the activity decides what
 * going back does.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.FAQsActivity;

public class FaqsBackClickListener implements View.OnClickListener {
	
	private final FAQsActivity activity;

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}

	public FaqsBackClickListener(FAQsActivity activity) {
		this.activity = activity;
	}
}
