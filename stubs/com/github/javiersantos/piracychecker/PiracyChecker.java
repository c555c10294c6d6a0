// Stand-in for the piracy checker library's PiracyChecker (licence check). It always refuses:
// b() answers dontAllow, whatever signature it was given.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
	private PiracyCheckerCallback callback;

	public PiracyChecker(Context context) {
	}

	// The expected signature; no signature is ever accepted.
	public PiracyChecker a(String expectedSignature) {
		return this;
	}

	public PiracyChecker a(PiracyCheckerCallback callback) {
		this.callback = callback;
		return this;
	}

	public void b() {
		callback.dontAllow(PiracyCheckerError.SIGNATURE_NOT_VALID, null);
	}
}
