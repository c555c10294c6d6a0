package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * The project's name for the support library's ItemTouchHelper.
 */
public class SwipeToDeleteHelper extends ItemTouchHelper {

	public SwipeToDeleteHelper(ItemTouchHelper.Callback callback) {
		super(callback);
	}
}
