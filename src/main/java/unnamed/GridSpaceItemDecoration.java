/*
 * Item decoration that sets the offsets around each item so a RecyclerView shows even gaps.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps the given space, in pixels, around every item: on both sides and below each one, and
 * above the first.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
	private final int space;

	public GridSpaceItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.left = space;
		outRect.right = space;
		outRect.bottom = space;
		// Only adapter position 0 gets a top gap, so rows are separated by the bottom space alone;
		// with space 8 there are 8 pixels above the first item and 8 between rows.
		if (parent.getChildAdapterPosition(view) == 0)
			outRect.top = space;
	}
}
