// Stand-in for the ad SDK's MediaViewApi: the api d.java makes for a MediaView.
package com.facebook.ads.internal.api;

import android.view.View;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
	void initialize(View view, MediaView mediaView);
}
