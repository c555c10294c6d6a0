// Stand-in for the ad SDK's Benchmark: a marker annotation (a.java).
package com.facebook.ads.internal.bench;

public @interface Benchmark {
}
