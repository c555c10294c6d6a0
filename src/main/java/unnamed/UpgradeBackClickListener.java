/*
 * Click handler that sends a view click to the upgrade activity's back handling, as the back key
 * would.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.UpgradeActivity;

public class UpgradeBackClickListener implements View.OnClickListener {
    private final UpgradeActivity activity;
    
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public UpgradeBackClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }
}
