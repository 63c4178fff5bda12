/*
 * Builds a JSON object of device facts under the DeviceKeys names, taking the stored OAID from
 * OaidHelper.
 */
package com.selrinia.aprilIdiom.util.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.selrinia.aprilIdiom.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    /**
     * The device id (OAID when known, else ANDROID_ID), brand, model and OS version.
     */
    public static JSONObject buildDeviceInfo(Context context) throws JSONException {
        String oaid = OaidHelper.getOaid();
        JSONObject info = new JSONObject();
        // An empty or missing stored OAID falls back to the system ANDROID_ID, so the id changes
        // once an OAID has been saved.
        info.put(DeviceKeys.ID, StringUtil.isNotEmpty(oaid) ? oaid
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put(DeviceKeys.BRAND, Build.BRAND);
        info.put(DeviceKeys.MODEL, Build.MODEL);
        info.put(DeviceKeys.OS_VERSION, Build.VERSION.RELEASE);
        return info;
    }
}
