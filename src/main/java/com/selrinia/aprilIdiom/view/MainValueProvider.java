/*
 * Answers GamePageView's value lookups by name from MainActivity's static fields and from
 * SignUtil; GamePageView asks it only when no value was set for that name.
 */
package com.selrinia.aprilIdiom.view;

import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.view.callback.ValueProvider;

/**
 * Values the game page asks for: MainActivity's platform, channel and version, and the user id.
 */
public class MainValueProvider implements ValueProvider {

    public MainValueProvider(MainActivity activity) {
    }

    @Override
    public Object resolve(String name) {
        // A null name throws NullPointerException from the string switch; an unknown name returns
        // null, which GamePageView passes to the page as null.
        switch (name) {
            case "platform":
                return MainActivity.platform;
            case "channel":
                return MainActivity.channel;
            case "version":
                return MainActivity.version;
            case "userId":
                return SignUtil.getUserId();
            default:
                return null;
        }
    }
}
