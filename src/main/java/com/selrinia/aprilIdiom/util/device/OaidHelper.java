package com.selrinia.aprilIdiom.util.device;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.util.StringUtil;

/**
 * Asks the MSA identifier SDK for the OAID and hands a non-empty one to the listener.
 */
public class OaidHelper {
    private final AppIdsUpdater listener;

    public OaidHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    /** The stored OAID, "" when none. */
    public static String getOaid() {
        return PrefsUtil.getString("oaid");
    }

    public void getDeviceIds(Context context) {
        MdidSdkHelper.InitSdk(context, true, supplier -> {
            String oaid = supplier.getOAID();
            if (StringUtil.isNotEmpty(oaid)) {
                listener.onIdsValid(oaid);
            }
        });
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
