package com.selrinia.aprilIdiom.data.local;

import com.selrinia.aprilIdiom.util.PrefsUtil;

/**
 * Whether the user accepted the agreement and whether the permissions were asked for once.
 */
public class AgreementState {

    public static boolean isAgreed() {
        return PrefsUtil.getBoolean("agreed");
    }

    public static void setAgreed() {
        PrefsUtil.putBoolean("agreed", true);
    }

    public static void markPermissionRequested() {
        PrefsUtil.putBoolean("permissionRequested", true);
    }

    public static boolean isPermissionRequested() {
        return PrefsUtil.getBoolean("permissionRequested");
    }
}
