package com.selrinia.aprilIdiom.common;

public class DebugFlags {

    /**
     * Switch for the SDK setup at app start.
     */
    public static boolean isEnabled() {
        return true;
    }
}
