/*
 * Row click listener that opens or closes that row's options through its holder; the adapter
 * attaches a new one on every bind.
 */
package unnamed;

import android.view.View;

class ProjectItemClickListener implements View.OnClickListener {
	private final ProjectsAdapter adapter;
	private final ProjectViewHolder holder;
	
	@Override
	public void onClick(View v) {
		holder.toggleOptions();
	}
	
	ProjectItemClickListener(ProjectsAdapter adapter, ProjectViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
}
