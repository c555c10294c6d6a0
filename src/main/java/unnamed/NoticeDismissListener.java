/*
 * Dialog button handler that records in the activity's preferences that the notice was shown, then
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectsActivity;

public class NoticeDismissListener implements DialogInterface.OnClickListener {
    private final ProjectsActivity activity;
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously, so the flag is saved before the dialog goes away.
        ProjectsActivity.getPrefs(activity).edit().putBoolean("isNoticeShown2", true).commit();
        dialog.dismiss();
    }
    
    public NoticeDismissListener(ProjectsActivity activity) {
        this.activity = activity;
    }
}
