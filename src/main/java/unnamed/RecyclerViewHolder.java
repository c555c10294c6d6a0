package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The project's name for the support library's RecyclerView.ViewHolder.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

	public RecyclerViewHolder(View itemView) {
		super(itemView);
	}
}
