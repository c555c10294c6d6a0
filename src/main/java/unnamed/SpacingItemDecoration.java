package unnamed;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The project's name for the support library's DividerItemDecoration.
 */
public class SpacingItemDecoration extends DividerItemDecoration {

	public SpacingItemDecoration(Context context, int orientation) {
		super(context, orientation);
	}
}
