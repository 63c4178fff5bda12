/*
 * Reads the channel string from the app's manifest meta-data; getAppChannel only delegates to
 * getChannel, so both return the same value.
 */
package com.selrinia.aprilIdiom.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * The channel named by the manifest meta-data UMENG_CHANNEL.
     */
    public static String getChannel(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup yields an empty channel instead of an exception.
            return "";
        }
    }

    public static String getAppChannel(Context context) {
        return getChannel(context);
    }
}
