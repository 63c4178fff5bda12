/*
 * Keeps one attached activity in a static field and re-applies the immersive full-screen flags to
 * its decor view on each call to refresh.
 */
package com.selrinia.aprilIdiom.util;

import android.app.Activity;
import android.view.View;

public class SystemUiUtil {
    private static Activity activity;

    public static void attach(Activity target) {
        activity = target;
    }

    /**
     * Hides the status and navigation bars of the attached activity; does nothing before attach.
     */
    public static void refresh() {
        if (activity == null) {
            return;
        }
        // With IMMERSIVE_STICKY, a swipe shows the bars briefly and then hides them again; the
        // LAYOUT flags lay out the content as if the bars were absent.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
