/*
 * Click listener that hands any click to onBackPressed of the activity it was built with, so its
 * view behaves like the back key.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ViewCodeActivity;

public class BackButtonListener implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
	
	public BackButtonListener(ViewCodeActivity activity) {
		this.activity = activity;
	}
	
	private final ViewCodeActivity activity;
}
