/*
 * Handles ad events for the banner on the projects screen. An ad error starts a fresh load of the
 * activity's banner. The loaded, clicked and impression events are ignored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.drabevia.aidemate.ProjectsActivity;

public class AdRetryListener implements AdListener {
    
    private final ProjectsActivity activity;
    
    @Override
    public void onError(Ad ad, AdError error) {
        ProjectsActivity.getBannerAd(activity).loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {}
    
    @Override
    public void onAdClicked(Ad ad) {}
    
    @Override
    public void onLoggingImpression(Ad ad) {}

    public AdRetryListener(ProjectsActivity activity) {
        this.activity = activity;
    }
}
