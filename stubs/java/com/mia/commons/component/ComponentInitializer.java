// Stand-in for the mia commons component loader: keeps the application.
package com.mia.commons.component;

import android.app.Application;

public class ComponentInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
