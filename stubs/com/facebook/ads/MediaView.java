// Stand-in for the ad SDK's MediaView: a plain view group holding its media view (b) and the
// api (a) that d.java makes for it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
	MediaViewApi mAdComponentViewApi;
	MediaViewApi a;
	View b;

	public MediaView(Context context) {
		super(context);
		b = new View(context);
	}

	void attachAdComponentViewApi(MediaViewApi api) {
		mAdComponentViewApi = api;
	}
}
