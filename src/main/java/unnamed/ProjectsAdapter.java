/*
 * RecyclerView adapter that shows a list of ProjectItem rows, creating a ProjectViewHolder for
 * each row and attaching its click listeners on every bind. It keeps the list it was given by
 * reference and exposes refreshCallback so listeners can ask the owner to reload after a delete or
 * rename; updateItems then redraws all rows. In landscape mode each bound row is stretched to the
 * parent's width.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drabevia.aidemate.R;

import java.util.ArrayList;

public class ProjectsAdapter extends RecyclerView.Adapter{
	
	private Activity activity;
	private RecyclerView recyclerView;
	private ArrayList<ProjectItem> projects;
	
	RefreshCallback refreshCallback;
	
	private boolean landscape = false;
	
	
	public ProjectsAdapter(ArrayList<ProjectItem> projects, Activity activity, RefreshCallback refreshCallback, boolean isLand){
		this.projects = projects;
		this.activity = activity;
		this.refreshCallback = refreshCallback;
		this.landscape = isLand;
		Log.d("ProjectsAdapter", "LANDSCAPE => " + isLand);
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView){
		this.recyclerView = recyclerView;
		super.onAttachedToRecyclerView(recyclerView);
	}
	
	public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		// attachToRoot is false because RecyclerView adds the view itself; passing the parent
		// still gives the root layout params of the parent's type.
		return new ProjectViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.layout_projects_item, parent, false), activity);
	}
	
	public void onBindViewHolder(final ProjectViewHolder holder, int position){
		if(landscape){
			ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		final ProjectItem pitem = projects.get(position);
		holder.bind(pitem);
		// Listeners are rebuilt on every bind because a recycled holder must act on its new item,
		// not on the one it showed before.
		holder.itemView.setOnClickListener(new ProjectItemClickListener(this, holder));
		ProjectOptionsClickListener projectOptionsClickListener = new ProjectOptionsClickListener(this, holder, pitem);
		holder.buildOption.setOnClickListener(projectOptionsClickListener);
		holder.renameOption.setOnClickListener(projectOptionsClickListener);
		holder.deleteOption.setOnClickListener(projectOptionsClickListener);
		
	}
	
	@Override
	public int getItemCount(){
		return projects.size();
	}
	
	// the base adapter works with plain holders; this hands its bind call to the typed method above
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
		onBindViewHolder((ProjectViewHolder) holder, position);
	}
	
	// the owner refills the same list in place, so the whole list is shown again
	public void updateItems(){
		notifyDataSetChanged();
	}
}
