// Stand-in for the ad SDK's AdViewParentApi: what a banner's parent is told (a.java).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
	void onConfigurationChanged(Configuration newConfig);
}
