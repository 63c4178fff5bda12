/*
 * Returns the fixed resource ids of the game screen's layout and of its overlay view.
 */
package com.selrinia.aprilIdiom.util;

import com.selrinia.aprilIdiom.R;

public class LayoutConfig {

    public static int getGameLayoutId() {
        return R.layout.activity_game;
    }

    public static int getOverlayViewId() {
        return R.id.game_overlay;
    }
}
