/*
 * Small View and Context helpers: one toggles the light status bar flag, the other reads the app's
 * label.
 */
package com.github.javiersantos.piracychecker.activities;

import android.content.Context;
import android.os.Build;
import android.view.View;

public final class ActivityUtilsKt {
    public static final void a(View receiver, boolean enabled) {
        // Below API 23 the call does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            int flags = receiver.getSystemUiVisibility();
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (enabled) {
                flags |= 8192;
            } else {
                // -8193 is the bitwise complement of 8192, so only that bit is cleared; for
                // example flags 8193 become 1.
                flags &= -8193;
            }
            receiver.setSystemUiVisibility(flags);
        }
    }

    public static final String a(Context receiver) {
        Context $receiver = receiver;
        // Looks up the label through the resource id stored in the application info.
        String string = $receiver.getString($receiver.getApplicationInfo().labelRes);
        return string;
    }
}
