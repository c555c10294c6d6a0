/*
 * Gesture callbacks for RecyclerItemTouchListener. A single tap is accepted so the detector
 * reports it, and a long press on a row is sent to the item listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	private final RecyclerItemTouchListener outer;
	private final RecyclerView recyclerView;
	private final OnItemClickListener listener;


	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		final View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
		if (child != null && listener != null) {
			// getChildAdapterPosition can return NO_POSITION (-1) while the row's adapter data is
			// changing.
			listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
		}
	}

	RecyclerGestureListener(RecyclerItemTouchListener outer, RecyclerView recyclerView, OnItemClickListener listener) {
		this.outer = outer;
		this.recyclerView = recyclerView;
		this.listener = listener;
	}
}
