/*
 * Turns touches on a RecyclerView into item click and long-click calls. Each event goes through a
 * gesture detector; taps are handled here and long presses in RecyclerGestureListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;
    
    public RecyclerItemTouchListener(Context c, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(c, new RecyclerGestureListener(this, recyclerView, listener));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // The detector returns true on a completed single tap, and only then is the row under the
        // finger clicked.
        if(child != null && listener != null && gestureDetector.onTouchEvent(event)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so scrolling still works.
        return false;
    }
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {}
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
