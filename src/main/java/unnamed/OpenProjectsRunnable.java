/*
 * Moves from the splash screen to the projects screen. It starts that activity, then finishes the
 * splash so that back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.drabevia.aidemate.ProjectsActivity;
import com.drabevia.aidemate.SplashActivity;

public class OpenProjectsRunnable implements Runnable {
	
	private final SplashActivity activity;

	@Override
	public void run() {
		activity.startActivity(new Intent(activity.getApplicationContext(), ProjectsActivity.class));
		activity.finish();
	}

	public OpenProjectsRunnable(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

}
