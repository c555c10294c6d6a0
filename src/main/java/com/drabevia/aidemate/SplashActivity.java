/*
 * Shows a splash screen, runs a PiracyChecker check, and can then post OpenProjectsRunnable after
 * a 1500 ms delay. The static block loads the native config library when the class initialises,
 * because getSig is native and its result is passed to the checker in onCreate.
 * PiracyCheckCallback receives this activity, and triggerScheduleLaunch lets such helpers start
 * the delayed launch.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.github.javiersantos.piracychecker.PiracyChecker;

import unnamed.AideCompat;
import unnamed.PiracyCheckCallback;
import unnamed.OpenProjectsRunnable;

public class SplashActivity extends AppCompatActivity
{
    static
    {
        System.loadLibrary("config");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AideCompat.install(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor, so the splash
        // layout can draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        
        PiracyChecker checker = new PiracyChecker(this);
        checker.a(getSig());
        checker.a(new PiracyCheckCallback(this));
        checker.b();
    }
    
    private void scheduleLaunch()
    {
        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(new OpenProjectsRunnable(this), 1500);
    }
    
    public static native String getSig();
    
    public static void triggerScheduleLaunch(SplashActivity activity)
    {
        activity.scheduleLaunch();
    }
}
