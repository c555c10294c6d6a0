/*
 * Bridges AudienceNetworkActivityApi calls back into one AudienceNetworkActivity. Each lifecycle,
 * back, configuration and touch callback is passed to a matching static method of that activity
 * together with the stored instance. Only onTouchEvent returns a value, taken unchanged from the
 * activity side.
 */
package com.facebook.ads;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

class b implements AudienceNetworkActivityApi {
    /**
     * The activity every call is forwarded to; fixed at construction.
     */
    final AudienceNetworkActivity a;

    b(AudienceNetworkActivity audienceNetworkActivity) {
        this.a = audienceNetworkActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$700(this.a, savedInstanceState);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity.access$500(this.a);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$900(this.a);
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$1100(this.a);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$1200(this.a);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$1000(this.a, outState);
    }

    @Override
    public void finish(int resultCode) {
        // The resultCode argument is not passed on; the target method receives only the activity.
        AudienceNetworkActivity.access$1300(this.a);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$1400(this.a);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity.access$1500(this.a);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$600(this.a, configuration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$800(this.a, event);
    }
}
