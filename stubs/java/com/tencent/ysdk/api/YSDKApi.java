// Stand-in for the Tencent YSDK sign-in and anti-addiction service: guest sign-in kept in memory; the anti-addiction notices come from Tencent's servers, so none are sent from here.
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YSDKApi {
    private static volatile UserListener userListener;
    private static volatile UserLoginRet record;
    private static volatile boolean antiAddictGameStarted;
    private static final List<AntiAddictRet> reportedAntiAddicts = new CopyOnWriteArrayList<>();

    public static void init(boolean debug) {
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    // Notices would reach this listener from the service; the stand-in has none to send.
    public static void setAntiAddictListener(AntiAddictListener listener) {
    }

    /**
     * The platform argument is ignored: each call succeeds at once with a zeroed record, and the
     * login notice is posted from here rather than coming from Tencent's servers.
     */
    public static void login(ePlatform platform) {
        record = new UserLoginRet();
        UserLoginRet notice = new UserLoginRet();
        getLoginRecord(notice);
        new Handler(Looper.getMainLooper()).post(() -> {
            UserListener listener = userListener;
            if (listener != null) {
                listener.OnLoginNotify(notice);
            }
        });
    }

    public static void getLoginRecord(UserLoginRet out) {
        UserLoginRet ret = record;
        if (ret == null) {
            out.ret = 1;
            return;
        }
        out.ret = ret.ret;
        out.flag = ret.flag;
        out.loginType = ret.loginType;
    }

    public static void logout() {
        record = null;
        antiAddictGameStarted = false;
    }

    public static void setAntiAddictGameStart() {
        antiAddictGameStarted = true;
    }

    /**
     * The timestamp is ignored and the notice is only kept in memory for getReportedAntiAddicts,
     * whereas YSDK reports the execution to its service.
     */
    public static void reportAntiAddictExecute(AntiAddictRet ret, long timestamp) {
        reportedAntiAddicts.add(ret);
    }

    public static boolean isAntiAddictGameStarted() {
        return antiAddictGameStarted;
    }

    public static List<AntiAddictRet> getReportedAntiAddicts() {
        return reportedAntiAddicts;
    }
}
