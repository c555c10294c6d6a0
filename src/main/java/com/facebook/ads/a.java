/*
 * Forwards AdView configuration changes: this AdViewParentApi holds its AdView and passes each
 * onConfigurationChanged call, together with that view, to a static AdView method.
 */
package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.facebook.ads.internal.bench.Benchmark;

class a implements AdViewParentApi {
    final AdView a;

    a(AdView adView) {
        this.a = adView;
    }

    @Override
    @Benchmark
    public void onConfigurationChanged(Configuration newConfig) {
        AdView.access$500(this.a, newConfig);
    }
}
