// Stand-in for the ImmersionBar status-bar library (the app calls members o/D that the real package lacks): full-screen layout with a transparent status bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

public class ImmersionBar {
    private final Activity activity;
    private boolean underStatusBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    // Whether the layout goes under the status bar.
    public ImmersionBar o(boolean underStatusBar) {
        this.underStatusBar = underStatusBar;
        return this;
    }

    public void D() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(window, !underStatusBar);
    }
}
