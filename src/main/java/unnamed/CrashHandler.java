/*
 * Installed as an uncaught exception handler, it starts DebugActivity with the formatted trace
 * under "error" and then passes the exception to the earlier handler that FlixApplication keeps.
 */
package unnamed;

import android.content.Intent;

import com.drabevia.aidemate.DebugActivity;
import com.drabevia.aidemate.FlixApplication;

/**
 * Shows an uncaught exception's stack trace in DebugActivity, then hands the exception on to the
 * handler that was installed before this one. It does not end the process itself.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final FlixApplication app;

	/**
	 * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
	 * context, which has no task of its own.
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// stackTraceOf also writes log.txt under the storage root.
		app.startActivity(new Intent(app, DebugActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("error", FlixApplication.stackTraceOf(app, e)));
		// With no earlier handler, nothing more happens here after DebugActivity is started.
		if (FlixApplication.getDefaultExceptionHandler(app) != null)
			FlixApplication.getDefaultExceptionHandler(app).uncaughtException(thread, e);
	}

	public CrashHandler(FlixApplication app) {
		this.app = app;
	}
}
