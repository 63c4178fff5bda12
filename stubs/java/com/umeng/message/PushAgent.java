// Stand-in for the Umeng push service: registration hands out a device token made here; no messages arrive.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private volatile String registrationId;
    private volatile boolean appStarted;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (!UMConfigure.isInitialized()) {
            callback.onFailure("-1", "not initialized");
            return;
        }
        synchronized (this) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        // In this stub, onSuccess runs before register returns, while Umeng calls back later, once
        // its servers register the device.
        callback.onSuccess(registrationId);
    }

    public void onAppStart() {
        appStarted = true;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
