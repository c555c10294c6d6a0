/*
 * Caches the text view of one project details row, so binding sets the text without a lookup each
 * time; the adapter reference is only stored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drabevia.aidemate.R;

public class ProjectDetailsViewHolder extends RecyclerView.ViewHolder {
    private final ProjectDetailsAdapter adapter;
    
    TextView detailText;
    
    public ProjectDetailsViewHolder(ProjectDetailsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        detailText = (TextView) view.findViewById(R.id.detailListItem);
    }
}
