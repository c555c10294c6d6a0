/*
 * Caches the icon, title and description views of one upgrade item row. They are looked up once
 * from the inflated layout, so binding needs no further searches; the adapter is only stored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevia.aidemate.R;

public class UpgradeItemViewHolder extends RecyclerView.ViewHolder {
    private final UpgradeItemsAdapter adapter;
    
    ImageView icon;
    TextView title;
    TextView description;
    
    public UpgradeItemViewHolder(UpgradeItemsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = (ImageView) view.findViewById(R.id.img_icon);
        title = (TextView) view.findViewById(R.id.tv_title);
        description = (TextView) view.findViewById(R.id.tv_desc);
    }
}
