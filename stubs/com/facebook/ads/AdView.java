// Stand-in for the ad SDK's banner AdView: a plain view showing "Ad" at the banner's height.
// No fill: nothing loads and the listener is never called back.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
	}

	public void loadAd() {
	}

	public void setAdListener(AdListener adListener) {
	}

	static void access$500(AdView adView, Configuration newConfig) {
		adView.onConfigurationChanged(newConfig);
	}
}
