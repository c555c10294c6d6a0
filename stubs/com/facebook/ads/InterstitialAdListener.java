// Stand-in for the ad SDK's InterstitialAdListener: an interstitial's callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
