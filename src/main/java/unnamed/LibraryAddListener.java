/*
 * Handles a pick from a library list dialog. It closes the dialog and adds the chosen library to
 * the open project. It may then show an interstitial ad, and finally refreshes the project screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

public class LibraryAddListener implements DialogInterface.OnClickListener {
    private final ProjectActivity activity;
    
    private final String[] libraries;
    
    @Override
    public void onClick(DialogInterface dialog, int item) {
        dialog.dismiss();
        new ProjectGenerator(activity.getApplicationContext(), activity).addLib(libraries[item], ProjectActivity.getProjectName(activity));
        // The interstitial is shown only when it has loaded and is still valid. The refresh below
        // runs either way.
        if (ProjectActivity.getInterstitialAd(activity).isAdLoaded() && !ProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
            ProjectActivity.getInterstitialAd(activity).show();
        }
        ProjectActivity.refreshFromActivity(activity);
    }
    
    public LibraryAddListener(ProjectActivity activity, String[] libraries) {
        this.activity = activity;
        this.libraries = libraries;
    }
}
