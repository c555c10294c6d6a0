// Stand-in for the ad SDK's InterstitialAd. No fill: no ad ever loads, so there is nothing to
// show, and the listener is never called back.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean isAdInvalidated() {
		return false;
	}

	public boolean show() {
		return false;
	}

	public void setAdListener(InterstitialAdListener adListener) {
	}
}
