// Stand-in for the ad SDK's AdError: why an ad failed (never made here, nothing is requested).
package com.facebook.ads;

public class AdError {
}
