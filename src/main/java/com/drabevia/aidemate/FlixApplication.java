/*
 * Sets up ads, analytics and a process-wide crash handler when the application starts. It keeps
 * the handler that was installed before, and code holding the application reads it through
 * getDefaultExceptionHandler. getStackTraceString turns a throwable and its causes into one string
 * and also writes a log.txt under the FileStore base path.
 */
package com.drabevia.aidemate;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.flurry.android.FlurryAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import unnamed.AideCompat;
import unnamed.CrashHandler;
import unnamed.FileStore;

public class FlixApplication extends Application {
	private Thread.UncaughtExceptionHandler defaultExceptionHandler;
	@Override
	public void onCreate() {
		AideCompat.install(this, "com.aide.ui");
		AudienceNetworkAds.initialize(this);
		new FlurryAgent.Builder()
				.withLogEnabled(true)
		        .build(this, "YOUR_ANALYTICS_API_KEY");
		// Read before the replacement on the next line; swapping the two would store the
		// CrashHandler itself.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		super.onCreate();
	}
	private String getStackTraceString(Throwable tr) {
		String text;
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		Throwable t = tr;
		// printStackTrace already prints the Caused by sections, so for a chain of two the inner
		// cause's trace appears twice in the text.
		while (t != null) {
			t.printStackTrace(pw);
			t = t.getCause();
		}
		text = sw.toString();
		pw.close();
		// The log gets a new Exception wrapping tr, so the file shows this method's call site
		// first and tr only as its cause.
		logToFile(new Exception(tr));
		return text;
	}
	public void logToFile(Exception e) {
		Writer writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		String s = writer.toString();
		FileStore.writeFile(FileStore.getBasePath() + "/log.txt", s);
	}
	public static String stackTraceOf(FlixApplication app, Throwable err) {
		return app.getStackTraceString(err);
	}
	public static Thread.UncaughtExceptionHandler getDefaultExceptionHandler(FlixApplication app) {
		return app.defaultExceptionHandler;
	}
}
