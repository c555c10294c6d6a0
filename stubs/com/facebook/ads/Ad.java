// Stand-in for the ad SDK's Ad: the ad a listener is called about.
package com.facebook.ads;

public interface Ad {
}
