// Stand-in for the ad SDK's AudienceNetworkActivity: a plain Activity whose access$ methods (used
// by b.java) forward to the Activity callbacks they are named for.
package com.facebook.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

public class AudienceNetworkActivity extends Activity {
	static void access$500(AudienceNetworkActivity a) {
		a.onStart();
	}

	static void access$600(AudienceNetworkActivity a, Configuration configuration) {
		a.onConfigurationChanged(configuration);
	}

	static void access$700(AudienceNetworkActivity a, Bundle savedInstanceState) {
		a.onCreate(savedInstanceState);
	}

	static boolean access$800(AudienceNetworkActivity a, MotionEvent event) {
		return a.onTouchEvent(event);
	}

	static void access$900(AudienceNetworkActivity a) {
		a.onPause();
	}

	static void access$1000(AudienceNetworkActivity a, Bundle outState) {
		a.onSaveInstanceState(outState);
	}

	static void access$1100(AudienceNetworkActivity a) {
		a.onResume();
	}

	static void access$1200(AudienceNetworkActivity a) {
		a.onStop();
	}

	static void access$1300(AudienceNetworkActivity a) {
		a.finish();
	}

	static void access$1400(AudienceNetworkActivity a) {
		a.onDestroy();
	}

	static void access$1500(AudienceNetworkActivity a) {
		a.onBackPressed();
	}
}
