/*
 * Shows a map of string entries as a RecyclerView list, with row i being the map's i-th entry in
 * iteration order, and lets rows be removed by key.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drabevia.aidemate.ExtractStringsActivity;
import com.drabevia.aidemate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class StringsAdapter extends RecyclerView.Adapter<StringsViewHolder> {

	private final ExtractStringsActivity activity;
	private LinkedHashMap<String, String> entries = new LinkedHashMap<>();

	public StringsAdapter(ExtractStringsActivity activity, LinkedHashMap<String, String> entries) {
		this.activity = activity;
		// The caller's map reference is kept, not copied, so other changes to that same map show
		// here once the adapter is notified.
		this.entries = entries;
	}

	@Override
	public StringsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new StringsViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_strings_item, parent, false));
	}

	@Override
	public void onBindViewHolder(StringsViewHolder holder, int position) {
		// Both lists are rebuilt from the map on every bind, so the position always indexes the
		// map's current iteration order.
		holder.valueView.setText(new ArrayList<>(entries.values()).get(position));
		holder.keyView.setText("Key: " + new ArrayList<>(entries.keySet()).get(position));
	}

	@Override
	public int getItemCount() {
		return entries.size();
	}

	public void removeEntry(String key) {
		Set keys = entries.keySet();
		// For example, with keys a, b, c and key "b", the match is at x = 1, the entry is removed,
		// and row 1 is reported as removed.
		for (int x = 0; x < keys.size(); x++) {
			if (((String) keys.toArray()[x]).equals(key)) {
				entries.remove(key);
				notifyItemRemoved(x);
			}
		}
	}

	public HashMap<String, String> getEntries() {
		return entries;
	}
}
