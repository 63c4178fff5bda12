/*
 * Caches the display size, dpi and density in static fields; init() must run before dpToPx, since
 * density stays 0 until then and every conversion would return 0.
 */
package com.selrinia.aprilIdiom.common;

import android.util.DisplayMetrics;

import com.selrinia.aprilIdiom.application.MyApplication;

public class ScreenInfo {
    public static int width;
    public static int height;
    public static int dpi;
    public static float density;

    public static void init() {
        DisplayMetrics metrics = MyApplication.getApplication().getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        dpi = metrics.densityDpi;
        density = metrics.density;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }
}
