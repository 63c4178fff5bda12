/*
 * Reads this app's versionName from the package manager, and returns an empty string when the
 * package lookup fails.
 */
package com.selrinia.aprilIdiom.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.selrinia.aprilIdiom.application.MyApplication;

public class VersionUtil {

    public static String getVersionName() {
        Application app = MyApplication.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
