/*
 * Thin wrappers over the Umeng SDK. preInit passes the key and channel ahead of the four-argument
 * init. That init runs full setup for a phone device and then registers for push. init(Context)
 * reports an app start to PushAgent.
 */
package com.selrinia.push.helper;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushHelper {
    private static final String TAG = "PushHelper";

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.preInit(context, appKey, channel);
    }

    /**
     * Full Umeng init, then push registration; its outcome is only logged.
     */
    public static void init(Context context, String appKey, String channel, String secret) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, secret);
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // This callback only logs the device token and keeps no copy of it.
                Log.i(TAG, "register success, deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                Log.e(TAG, "register failed, code: " + code + ", desc: " + desc);
            }
        });
    }

    public static void init(Context context) {
        PushAgent.getInstance(context).onAppStart();
    }
}
