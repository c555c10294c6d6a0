/*
 * An empty class with only a package-private no-argument constructor.
 */
package com.facebook.ads;

class c {
    c() {
    }
}
