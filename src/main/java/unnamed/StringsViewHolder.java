package unnamed;

import android.view.View;
import android.widget.TextView;

import com.drabevia.aidemate.R;

/**
 * Holds the value and key text views of one string row.
 */
public class StringsViewHolder extends RecyclerViewHolder {

	private final StringsAdapter adapter;

	TextView valueView;
	TextView keyView;

	public StringsViewHolder(StringsAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		valueView = view.findViewById(R.id.stringsString);
		keyView = view.findViewById(R.id.stringsKey);
	}
}
