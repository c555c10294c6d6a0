// Stand-in for the ad SDK's AudienceNetworkActivityApi: the activity callbacks b.java forwards.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

public interface AudienceNetworkActivityApi {
	void onCreate(Bundle savedInstanceState);

	void onStart();

	void onPause();

	void onResume();

	void onStop();

	void onSaveInstanceState(Bundle outState);

	void finish(int resultCode);

	void onDestroy();

	void onBackPressed();

	void onConfigurationChanged(Configuration configuration);

	boolean onTouchEvent(MotionEvent event);
}
