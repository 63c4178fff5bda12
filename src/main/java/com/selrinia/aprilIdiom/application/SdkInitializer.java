/*
 * Initializes the app's third-party SDKs through a lazily created singleton. initSdks runs the
 * steps in a fixed order: an OAID lookup when none is cached, the crash tracker, analytics
 * pre-init, share platform keys, share tracing, the ad cache, anti-fraud, and finally the push
 * SDK. Most steps read MyApplication.getApplication(), so initSdks must be called after
 * MyApplication.onCreate has set it. The tracker and the full analytics init also check
 * AgreementState.isAgreed() themselves. getDeviceId reuses the anti-fraud setup, which builds its
 * option once and calls create on each use.
 */
package com.selrinia.aprilIdiom.application;

import android.util.Log;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.ishumei.smantifraud.SmAntiFraud;
import ad.core.AdCacheManager;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.common.AppUtil;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.util.StringUtil;
import com.selrinia.aprilIdiom.util.device.OaidHelper;
import com.selrinia.base.BaseApplication;
import com.selrinia.push.helper.PushHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.socialize.PlatformConfig;

import sdk.bridge.BuglyManager;

public class SdkInitializer {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static SdkInitializer instance;
    /**
     * Null until initAntiFraud first runs; the same option is then passed to every create call.
     */
    private SmAntiFraud.SmOption smOption;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        if(instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    private void initTracker() {
        if (AgreementState.isAgreed()) {
            // Skipped entirely without agreement, and initSdks does not retry it.
            BuglyManager.initBugly(MyApplication.getApplication());
        }
    }

    private void initPushSdk() {

        String channel = AppUtil.getChannel(MyApplication.getApplication().getApplicationContext());
        // The full push init, run as the last step of initSdks after MyApplication has done the
        // pre-init.
        PushHelper.init(BaseApplication.getInstance(), "YOUR_UMENG_APPKEY", channel, "YOUR_PUSH_MODULE_SECRET");

    }

    private void initShareTrace() {
        ShareTrace.init(MyApplication.getApplication());
    }
    private void initUmengPreInit() {
        //********************友盟统计*********************
        String channel = AppUtil.getChannel(MyApplication.getApplication().getApplicationContext());
        // Pre-init runs even without agreement, and page collection is set to manual mode before
        // the full init.
        UMConfigure.preInit(MyApplication.getApplication().getApplicationContext(), "YOUR_UMENG_APPKEY", channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        UMConfigure.setLogEnabled(true);
        if (AgreementState.isAgreed()) {
            // The full init runs on a new thread with the same channel, so initSdks can return
            // before it finishes; without agreement it is not started.
            new Thread(() -> initUmengSdk(channel)).start();
        }
    }

    private void initPlatformConfig() {
        //---设置微信
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.walk.walkmoney.android.fileprovider");
    }

    private void initUmengSdk(String channel) {
        UMConfigure.init(MyApplication.getApplication().getApplicationContext(),
                "YOUR_UMENG_APPKEY", channel,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getApplication().getApplicationContext());
        // On success the token is not used; on failure the code and description are logged under
        // the tag initSdk.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回 deviceToken deviceToken是推送消息的唯一标志
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("initSdk", "注册失败 code:" + s + ", desc:" + s1);
            }
        });
    }

    public String getDeviceId() {
        // Stays empty when initAntiFraud returns false.
        String deviceId = "";
        if (initAntiFraud()) {
            deviceId = SmAntiFraud.getDeviceId();
            LogUtil.debug("shumei ----------" + deviceId);
        }
        return deviceId;
    }


    public boolean initAntiFraud() {
        if(smOption == null) {
            smOption = new SmAntiFraud.SmOption();
            smOption.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            smOption.setAppId("com.selrinia.aprilIdiom");
            smOption.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMwMjIyMDMzMDA4WhcNNDMwMjE3MDMzMDA4WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCuw2YKJ4V2AZpOKL2XNaepraqZ3YMMfegaO9GAefV91Y5kqyz2tCG1FbjOM25uKZrHVkVhOGioUw/kDr2b7cByWyZk7vFF4djrOf3i9mjnHjHhI3hvyY9xoPaCeAZV28uw9O7OmQmOeOJV5XeI4Imsa8PxR7z7CSHbGm/dMfE78U3Ak54sU1L8wV7OWdIN2aPTCh3tyMSE7tJIZ2FNRfgLf/csuuBa3iEe6o9rLLlhXqMYXdgcJbuSzRTbh2gRrryh0Bfj90/zhMbIopm854e3uJTvHEzKy8uueoVH4xvf7ZbBbAgoXisXtkG2ctMgXqNhHLzLJWCjOcfgLo6Ug0qtAgMBAAGjUDBOMB0GA1UdDgQWBBQItJyTYtg6rSzXgreAk7GehurL0DAfBgNVHSMEGDAWgBQItJyTYtg6rSzXgreAk7GehurL0DAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBFMiRkBg3O/w4jXlskqjhhZt6+Ntuu2tjYAMI8SSVfmvY1PcajAB6iBota7nO0GlRKhBUlLfD2iQ3b4FLCVt2+5TQDGJqUULE1tqh2EJPrRSAiq/4+7pQthMm0FGyJz+xynQDhALxV4vVuGbtyZkh/K1b9v/7c/BDuXDVrivXpXWT1ND0soZgQS34pCQEgq/8CK+I9/wnDfjDjWJOdRxjmXLNZXN2s1YEIHJ7gkEpjk2eGswpLinVMfA3pkENxpNPkHN6/07IQVYcimpnY0DmLkf0A4lTnmZSPh0HX1LJQrpo9lJ1X0Gp5uEDdYZfyzIqLvp3qpJJba2GOTfsA/RSI");
        }

        // create is called again on every invocation with the cached option, and getDeviceId
        // depends on its boolean result.
        return SmAntiFraud.create(MyApplication.getApplication(), smOption);
    }

    public void initSdks() {
        // Fetched only when no OAID is cached; the callback stores the result under "oaid" through
        // PrefsUtil.
        if (StringUtil.isEmpty(OaidHelper.getOaid())) {
            OaidHelper helper = new OaidHelper(oaid -> PrefsUtil.putString("oaid", oaid));
            helper.getDeviceIds(MyApplication.getApplication());
        }

        initTracker();
        initUmengPreInit();
        initPlatformConfig();
        initShareTrace();
        AdCacheManager.getInstance().init();
        // Its result is not checked here; getDeviceId calls it again when an ID is needed.
        initAntiFraud();

        onInitComplete();

        initPushSdk();
    }

    private void onInitComplete() {
    }
}
