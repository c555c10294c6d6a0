/*
 * Swipe handler for the strings list that removes the swiped entry through the adapter and
 * confirms the removal with a Snackbar.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;

import com.drabevia.aidemate.ExtractStringsActivity;

public class StringRemoveListener extends DeleteSwipeCallback {

	private final ExtractStringsActivity activity;

	@Override
	public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
		int position = holder.getAdapterPosition();

		// The key is found by index in the key set's iteration order, the same order
		// onBindViewHolder uses to map positions to entries.
		String key = (String) ExtractStringsActivity.getAdapter(activity).getEntries().keySet().toArray()[position];

		ExtractStringsActivity.getAdapter(activity).removeEntry(key);

		Snackbar.make(ExtractStringsActivity.getRecyclerView(activity), "String removed from list...", Snackbar.LENGTH_LONG).show();
	}

	public StringRemoveListener(ExtractStringsActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
}
