/*
 * init must run before any other call, since every accessor uses the static prefs field. Writes
 * use apply, so they reach memory at once and disk later. Missing keys read as "" or false.
 */
package com.selrinia.aprilIdiom.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.application.MyApplication;

/**
 * The app's one key/value store.
 */
public class PrefsUtil {
    private static SharedPreferences prefs;

    public static void init(Application application) {
        prefs = application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void setGameUrl(String url) {
        putString("gameUrl", url);
    }

    public static void setApiHost(String host) {
        putString("apiHost", host);
    }

    /**
     * The stored host, else the default server address.
     */
    public static String getApiHost() {
        String host = getString("apiHost");
        // A missing key reads as "", which the isEmpty check sends to the api_host string
        // resource; after setApiHost("") the default is used again.
        return StringUtil.isEmpty(host) ? MyApplication.getApplication().getString(R.string.api_host) : host;
    }

    public static void setSharedUrl(String url) {
        putString("sharedUrl", url);
    }

    public static String getSharedUrl() {
        return getString("sharedUrl");
    }

    public static boolean shouldShowSplash() {
        // Reads the "isShowAd" key, so this is false until something stores true there.
        return getBoolean("isShowAd");
    }
}
