/*
 * Asks a view to measure and lay out again, then to redraw.
 */
package com.selrinia.aprilIdiom.util;

import android.view.View;

public class ViewUtil {

    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }
}
