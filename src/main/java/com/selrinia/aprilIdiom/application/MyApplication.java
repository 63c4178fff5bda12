/*
 * Sets up process-wide state when the app starts: it keeps the Application in a static field,
 * prepares screen info, loads a native library and initializes the toast, prefs and commons
 * helpers. When DebugFlags.isEnabled() is true, it also pre-initializes push, runs
 * SdkInitializer.initSdks only if AgreementState.isAgreed(), and initializes components. Last, it
 * registers lifecycle callbacks that hold a soft reference to the most recently resumed Activity.
 */
package com.selrinia.aprilIdiom.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.mia.commons.Commons;
import com.mia.commons.component.ComponentInitializer;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.common.AppUtil;
import com.selrinia.aprilIdiom.common.DebugFlags;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.base.BaseApplication;
import com.selrinia.push.helper.PushHelper;

import java.lang.ref.SoftReference;

public class MyApplication extends BaseApplication {
    /**
     * Set on each resume and reset to null when that same Activity stops; the soft reference lets
     * the Activity be reclaimed under memory pressure.
     */
    private static SoftReference<Activity> foregroundActivity;
    /**
     * Assigned early in onCreate; getApplication returns null before then.
     */
    private static Application application;

    public static Application getApplication() {
        return application;
    }


    /**
     * 初始化推送
     */
    private void initPush() {
        // This is only a pre-init, using the channel from AppUtil; the full push init is done
        // later by SdkInitializer.initPushSdk.
        String channel = AppUtil.getChannel(getApplication().getApplicationContext());
        PushHelper.preInit(BaseApplication.getInstance(), "YOUR_UMENG_APPKEY", channel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //-------初始化数据-----------
        application = this;
        ScreenInfo.init();

        //-----初始化结束-------------
        //------加载组件-------------
        System.loadLibrary("msaoaidsec");
        // These receive the Application assigned above, so they must stay after that assignment.
        Commons.init(application);
        ToastUtils.init(this);
        PrefsUtil.init(application);
        // With the flag off, push pre-init, SDK init and component init are all skipped; with the
        // flag on but no agreement yet, only SDK init is skipped.
        if (DebugFlags.isEnabled()) {
            initPush();
            if (AgreementState.isAgreed()) {
                SdkInitializer.getInstance().initSdks();
            }

            ComponentInitializer.init(application);
        }
        //-----组件加载结束------------
        registerActivityCallbacks();
    }


    /**
     * 监听所有 Activity 的生命周期
     * 记录当前前台 Activity
     */
    private void registerActivityCallbacks() {
        // Only the resume and stop callbacks act; the others are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                foregroundActivity = new SoftReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Cleared only when the recorded Activity itself stops, not when an older one stops
                // after a newer Activity has already resumed.
                if (foregroundActivity != null && foregroundActivity.get() == activity) {
                    foregroundActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
