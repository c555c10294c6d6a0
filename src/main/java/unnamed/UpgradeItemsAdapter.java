/*
 * Lists the upgrade features in a RecyclerView from three fixed parallel arrays built in the
 * constructor. It inflates one upgrade item layout per row and fills in the row's icon, title and
 * description.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drabevia.aidemate.R;
import com.drabevia.aidemate.UpgradeActivity;

public class UpgradeItemsAdapter extends RecyclerView.Adapter<UpgradeItemViewHolder> {
    private final UpgradeActivity activity;
    
    private final String[] titles;
    private final String[] descriptions;
    private final int[] icons;
    
    @Override
    public UpgradeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpgradeItemViewHolder(this, activity.getLayoutInflater().inflate(R.layout.layout_upgrade_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UpgradeItemViewHolder holder, int position) {
        // All three arrays are read at the same position, so they must keep the same length and
        // order. For example, position 2 gives the XML drawable designer title, text and icon.
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
        holder.description.setText(descriptions[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone. A title added without a matching description and icon
        // would throw ArrayIndexOutOfBoundsException when that row binds.
        return titles.length;
    }

    public UpgradeItemsAdapter(UpgradeActivity activity) {
        this.activity = activity;
        titles = new String[]{"No Ads", "Floating Codes", "XML Drawable Designer", "Icons Collection", "Early Features"};
        descriptions = new String[]{
            "Enjoy an Ad-free experience",
            "Copy usual codes from the floating window. No need to write usual long codes. Just click and copy!",
            "Create XML drawable backgrounds visually. Create solid or gradient background XML drawables easily. Easy to use XML Drawable designer!",
            "Easily add icons to your project. Choose from a wide range of 2500+ icons. Icons are automatically resized and placed in different drawable folders.",
            "Early access to new features along with Pro-Only features."
        };
        icons = new int[] {
            R.drawable.ic_no_ads,
            R.drawable.ic_floating_codes,
            R.drawable.ic_xml_drawable,
            R.drawable.ic_add_icons,
            R.drawable.ic_early_access
        };
    }
}
