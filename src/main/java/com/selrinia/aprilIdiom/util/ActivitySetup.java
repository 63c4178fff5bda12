package com.selrinia.aprilIdiom.util;

import android.app.Activity;
import android.view.WindowManager;

public class ActivitySetup {

    /**
     * Keeps the screen on while the activity is shown.
     */
    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
