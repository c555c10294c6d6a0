// Stand-in for the piracy checker library's PiracyCheckerCallback: the check's answer.
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
	public abstract void allow();

	public abstract void dontAllow(PiracyCheckerError error, PirateApp app);
}
