/*
 * Dialog button handler that saves the selected permissions through the project activity, or shows
 * a toast when none are selected.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

import java.util.ArrayList;

public class PermissionSubmitListener implements DialogInterface.OnClickListener {
    
    private final ProjectActivity activity;
    
    private final ArrayList permissions;
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list is checked at click time, so entries added to it after construction count.
        if (permissions.isEmpty()) {
            ProjectActivity.showToastFor(activity, "Select permissions first!");
        } else {
            ProjectActivity.writePermissions(activity, permissions);
        }
    }
    
    public PermissionSubmitListener(ProjectActivity activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
