/*
 * Holds one strings-list row's value and key text views, found once so StringsAdapter can fill
 * them on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drabevia.aidemate.R;

public class StringsViewHolder extends RecyclerView.ViewHolder {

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
