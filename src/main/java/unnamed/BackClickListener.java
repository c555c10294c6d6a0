/*
 * Click handler that passes a view click to the project activity's back handling, just as the back
 * key would.
 */
package unnamed;

import android.view.View;

import com.drabevia.aidemate.ProjectActivity;

public class BackClickListener implements View.OnClickListener {
    private final ProjectActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(ProjectActivity activity) {
        this.activity = activity;
    }
}
