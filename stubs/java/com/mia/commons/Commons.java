// Stand-in for the mia commons library: keeps the application.
package com.mia.commons;

import android.app.Application;

public class Commons {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
