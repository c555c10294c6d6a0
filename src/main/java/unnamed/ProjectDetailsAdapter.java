/*
 * RecyclerView adapter that shows one row per string in the given list. It inflates the project
 * details item layout and puts each string in the row's text view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drabevia.aidemate.ProjectActivity;
import com.drabevia.aidemate.R;

import java.util.ArrayList;

public class ProjectDetailsAdapter extends RecyclerView.Adapter<ProjectDetailsViewHolder> {
    private final ProjectActivity activity;
    
    /**
     * Holds the caller's list itself, so it must not be null, and its current size decides the row
     * count.
     */
    private ArrayList<String> details;
    
    @Override
    public ProjectDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectDetailsViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_project_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectDetailsViewHolder holder, int position) {
        holder.detailText.setText(details.get(position));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public ProjectDetailsAdapter(ProjectActivity activity, ArrayList<String> details) {
        this.activity = activity;
        this.details = new ArrayList<>();
        this.details = details;
    }
}
