/*
 * Thin wrappers over android.util.Log; most use the shared tag, while log(tag, msg) takes the
 * caller's own. logThrowable and error do the same thing: the message is the throwable's string
 * and the stack trace is attached.
 */
package com.selrinia.aprilIdiom.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "AprilIdiom";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logThrowable(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
