/*
 * Feeds a RecyclerView the four activity templates the user picks from. Each row shows an icon, a
 * title and a description, all taken from the same index of three parallel arrays. Rows are
 * inflated from one item layout and filled by position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drabevia.aidemate.ChooseActivity;
import com.drabevia.aidemate.R;

public class ActivityTemplateAdapter extends RecyclerView.Adapter<ActivityTemplateViewHolder> {

	private final ChooseActivity activity;

	/**
	 * Parallel arrays: index i of iconIds, titles and descriptions describes one template. All
	 * three must keep the same length and order, since the item count comes from iconIds alone.
	 */
	int[] iconIds;
	String[] titles;
	String[] descriptions;

	public ActivityTemplateAdapter(ChooseActivity activity) {
		this.activity = activity;
		
		iconIds = new int[] { R.drawable.ic_activity_basic, R.drawable.ic_activity_navigation,
				R.drawable.ic_activity_bottom_navigation, R.drawable.ic_activity_fullscreen };
		
		titles = new String[] { "Basic Activity", "NavigationView Activity", "BottomNavigation Activity", "Fullscreen Activity" };
		
		descriptions = new String[] { "Create a basic activity with a CoordinatorLayout, AppBarLayout and Toolbar",
										"Creates an activity with a Toolbar and Navigation Drawer",
											"Creates an activity with a BottomNavigationView without Toolbar.",
												"Creates an activity only with a TextView in a CoordinatorLayout." };
	}

	@Override
	public ActivityTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with the parent for its layout params but not attached (false), because
		// RecyclerView attaches rows itself.
		return new ActivityTemplateViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.layout_activities_item, parent, false));
	}

	@Override
	public void onBindViewHolder(ActivityTemplateViewHolder holder, int position) {
		// In landscape each row is stretched to the parent's full width; otherwise the width from
		// the item layout stands.
		if (ChooseActivity.isLandscape(activity)) {
			holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		}

		holder.iconView.setImageResource(iconIds[position]);
		holder.titleView.setText(titles[position]);
		holder.descriptionView.setText(descriptions[position]);
	}

	@Override
	public int getItemCount() {
		return iconIds.length;
	}
}
