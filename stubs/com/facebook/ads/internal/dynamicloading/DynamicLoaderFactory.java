// Stand-in for the ad SDK's DynamicLoaderFactory: its loader makes a MediaViewApi whose
// initialize shows the given view in the MediaView (d.java).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

public class DynamicLoaderFactory {
	public static DynamicLoader makeLoader(Context context) {
		return new DynamicLoader();
	}

	public static class DynamicLoader {
		public MediaViewApi createMediaViewApi() {
			return (view, mediaView) -> mediaView.addView(view);
		}
	}
}
