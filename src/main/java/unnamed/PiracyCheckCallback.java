/*
 * Receives the result of the piracy check on the splash screen. A pass schedules the app's launch.
 * A failure closes this activity and those below it in its task, using finishAffinity.
 */
package unnamed;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;
import com.drabevia.aidemate.SplashActivity;

public class PiracyCheckCallback extends PiracyCheckerCallback {
	
	private final SplashActivity activity;

	@Override
	public void allow() {
		SplashActivity.triggerScheduleLaunch(activity);
	}

	@Override
	public void dontAllow(PiracyCheckerError error, PirateApp app) {
		activity.finishAffinity();
	}

	public PiracyCheckCallback(SplashActivity activity) {
		this.activity = activity;
	}

}
