// Stand-in for the Shumei device fingerprint service: the device id is derived on the device from ANDROID_ID and the app id.
package com.ishumei.smantifraud;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SmAntiFraud {
    private static volatile String deviceId = "";

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    public static boolean create(Context context, SmOption option) {
        if (TextUtils.isEmpty(option.organization) || TextUtils.isEmpty(option.appId)) {
            return false;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = UUID.nameUUIDFromBytes((androidId + option.appId).getBytes(StandardCharsets.UTF_8)).toString();
        return true;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
