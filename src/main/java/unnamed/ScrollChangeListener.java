/*
 * Hides or shows the scroll view's floating button from the direction of each scroll step: down
 * hides it, up shows it.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.views.ResponsiveNestedScrollForFab;

/**
 * Hides the view's FAB while scrolling down and shows it again when scrolling up.
 */
public class ScrollChangeListener implements View.OnScrollChangeListener {
	private final ResponsiveNestedScrollForFab view;

	@Override
	public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// Equal offsets, as in a purely horizontal move, change nothing; hide or show is called
		// again on every further step in the same direction.
		if (scrollY > oldScrollY)
			ResponsiveNestedScrollForFab.getFab(view).hide();
		else if (scrollY < oldScrollY)
			ResponsiveNestedScrollForFab.getFab(view).show();
	}

	public ScrollChangeListener(ResponsiveNestedScrollForFab view) {
		this.view = view;
	}
}
