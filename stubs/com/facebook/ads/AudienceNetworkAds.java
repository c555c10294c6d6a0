// Stand-in for the ad SDK's AudienceNetworkAds: start-up of the SDK, nothing to start here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	public static void initialize(Context context) {
	}
}
