package com.selrinia.aprilIdiom.network.logReport;

import com.selrinia.aprilIdiom.application.MyApplication;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.common.AppUtil;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.util.StringUtil;
import com.selrinia.aprilIdiom.common.executor.BackgroundExecutor;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.util.device.DeviceInfoBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

public class EventReporter {

    /**
     * With no idiom, taskId is sent as "-1". extraInfo is empty and there is no callback.
     */
    public static void reportEvent(String event) {
        reportEventFull(event, "", "", null);
    }

    /**
     * idiom is reported as taskId.
     */
    public static void reportEventWithInfo(String event, String idiom) {
        reportEventFull(event, "", idiom, null);
    }

    /**
     * callback may be null. It is called only after a successful server response, never after a
     * failure or an exception.
     */
    public static void reportEventFull(String event, String info, String idiom, final EventCallback callback) {
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                //友盟埋点
                HashMap params = new HashMap();
                params.put("taskId", idiom);
                params.put("extraInfo", info);
                // Umeng receives the event before the device info is built, so it is recorded even
                // if a later step throws.
                MobclickAgent.onEventObject(MyApplication.getApplication(), event, params);

                //数据上报
                JSONObject params2 = DeviceInfoBuilder.buildDeviceInfo(MyApplication.getApplication());
                // -1 means event was null, empty or unknown to TrackTypeEnum.
                int sendTrackType = TrackTypeEnum.getType(event);
                params2.put("appChannel", AppUtil.getAppChannel(MyApplication.getApplication()));
                params2.put("logType", "1");
                params2.put("appVersion", "1.0.0");
                params2.put("appName", "点语成金");
                params2.put("screenWidth", ScreenInfo.width);
                params2.put("screenHeight", ScreenInfo.height);
                params2.put("dpi", ScreenInfo.dpi);
                params2.put("density", ScreenInfo.density);
                params2.put("userId", SignUtil.getUserId());
                // A blank idiom is sent as the string "-1".
                params2.put("taskId", StringUtil.isBlank(idiom) ? "-1" : idiom);
                params2.put("origin", sendTrackType);

                if (sendTrackType == -1) {
                    // For an unknown name the raw event is appended, so it is not lost. For
                    // example, info "x" and event "foo" give "x, origin = foo", and info "" gives
                    // ", origin = foo".
                    params2.put("extraInfo", info + ", origin = " + event);
                } else {
                    params2.put("extraInfo", info);
                }
                params2.put("appId", 1);
                IdiomCommonApi.reportDeviceInfo(ScreenInfo.dpi, "1", "点语成金", SignUtil.getUserId(), TrackTypeEnum.getType(event), StringUtil.isBlank(idiom) ? "-1" : idiom, String.valueOf(ScreenInfo.density), params2.getString("extraInfo"), new RequestCallback<BaseDTO>() {
                    @Override
                    public void onRequestSuccess(BaseDTO data) {
                        if (callback != null) callback.onComplete();
                    }
                });
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    LogUtil.logThrowable(ex);
                }
            }
        });
    }

    public interface EventCallback {
        void onComplete();
    }
}
