/*
 * Holds one template row's icon and two text views. They are looked up once when the row is
 * created, so binding can set them directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevia.aidemate.R;

public class ActivityTemplateViewHolder extends RecyclerView.ViewHolder {

	private final ActivityTemplateAdapter adapter;

	ImageView iconView;
	TextView titleView;
	TextView descriptionView;

	public ActivityTemplateViewHolder(ActivityTemplateAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;

		// ActivityTemplateAdapter puts the title in TextView1 and the description in TextView2.
		iconView = view.findViewById(R.id.layoutactivitiesitemImageView1);
		titleView = view.findViewById(R.id.layoutactivitiesitemTextView1);
		descriptionView = view.findViewById(R.id.layoutactivitiesitemTextView2);
	}
}
