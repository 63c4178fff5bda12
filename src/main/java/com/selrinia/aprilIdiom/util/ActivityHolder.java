package com.selrinia.aprilIdiom.util;

import android.app.Activity;

public class ActivityHolder {
    /** The game screen, set by GameActivity.onCreate. */
    public static Activity activity;
}
