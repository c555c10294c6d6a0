/*
 * Callbacks for a tap and a long press on a list item, given the item's position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {

	void onItemClick(View view, int position);

	void onItemLongClick(View view, int position);
}
