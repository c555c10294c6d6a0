/*
 * Maps a tapped template row to a short type code and opens CreateProjectActivity with it in the
 * "ac" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.drabevia.aidemate.ChooseActivity;
import com.drabevia.aidemate.CreateProjectActivity;

/**
 * Opens the project form for the tapped template, in ActivityTemplateAdapter's row order: basic,
 * navigation drawer, bottom navigation, fullscreen.
 */
public class ChooseItemClickListener implements OnItemClickListener {
	private final ChooseActivity activity;

	/**
	 * The codes must stay in the adapter's row order; a position past the fourth throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[] types = { "ea", "nva", "bna", "fsa" };

	@Override
	public void onItemClick(View view, int position) {
		activity.startActivity(new Intent(activity, CreateProjectActivity.class).putExtra("ac", types[position]));
	}

	@Override
	public void onItemLongClick(View view, int position) {
	}

	public ChooseItemClickListener(ChooseActivity activity) {
		this.activity = activity;
	}
}
