/*
 * Item callbacks for the strings list: a tap opens the edit dialog for that position, and a long
 * press does nothing.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ExtractStringsActivity;

public class StringItemClickListener implements OnItemClickListener {

	private final ExtractStringsActivity activity;

	@Override
	public void onItemClick(View view, int position) {
		ExtractStringsActivity.showEditDialogFor(activity, position);
	}

	@Override
	public void onItemLongClick(View view, int position) {
	}

	public StringItemClickListener(ExtractStringsActivity activity) {
		this.activity = activity;
	}
}
