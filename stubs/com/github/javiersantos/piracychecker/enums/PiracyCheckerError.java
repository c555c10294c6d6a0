// Stand-in for the piracy checker library's PiracyCheckerError: why the check refused.
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
	SIGNATURE_NOT_VALID
}
