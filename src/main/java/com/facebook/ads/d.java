/*
 * Rebuilds a MediaView's media component when run. It clears the view's children and its current
 * component reference, then creates a new media view API through a DynamicLoaderFactory loader
 * using the context of the view's field b. Finally it attaches that API and initializes it with b
 * and the MediaView.
 */
package com.facebook.ads;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

class d implements Runnable {
    final MediaView a;

    d(MediaView mediaView) {
        this.a = mediaView;
    }

    @Override
    public void run() {
        this.a.removeAllViews();
        this.a.mAdComponentViewApi = null;
        this.a.a = DynamicLoaderFactory.makeLoader(this.a.b.getContext()).createMediaViewApi();
        this.a.attachAdComponentViewApi(this.a.a);
        this.a.a.initialize(this.a.b, this.a);
    }
}
