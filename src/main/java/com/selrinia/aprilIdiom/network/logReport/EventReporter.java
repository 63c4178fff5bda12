/*
 * Sends one analytics event on a background thread to the Umeng agent and to the app server
 * through IdiomCommonApi.reportDeviceInfo. TrackTypeEnum.getType maps the event string to a
 * number. For an unknown event that number is -1 and the event name is carried in extraInfo
 * instead. The two shorter entry points pass empty strings and no callback to reportEventFull. The
 * callback fires only from a successful server response.
 */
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

    public static void reportEvent(String event) {
        reportEventFull(event, "", "", null);
    }

    public static void reportEventWithInfo(String event, String idiom) {
        reportEventFull(event, "", idiom, null);
    }

    public static void reportEventFull(String event, String info, String idiom, final EventCallback callback) {
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                //友盟埋点
                HashMap params = new HashMap();
                // Umeng receives idiom and info unchanged, whereas the server side maps a blank
                // idiom to "-1".
                params.put("taskId", idiom);
                params.put("extraInfo", info);
                MobclickAgent.onEventObject(MyApplication.getApplication(), event, params);

                //数据上报
                JSONObject reportParams = DeviceInfoBuilder.buildDeviceInfo(MyApplication.getApplication());
                int sendTrackType = TrackTypeEnum.getType(event);
                reportParams.put("appChannel", AppUtil.getAppChannel(MyApplication.getApplication()));
                reportParams.put("logType", "1");
                reportParams.put("appVersion", "1.0.0");
                reportParams.put("appName", "点语成金");
                reportParams.put("screenWidth", ScreenInfo.width);
                reportParams.put("screenHeight", ScreenInfo.height);
                reportParams.put("dpi", ScreenInfo.dpi);
                reportParams.put("density", ScreenInfo.density);
                reportParams.put("userId", SignUtil.getUserId());
                reportParams.put("taskId", StringUtil.isBlank(idiom) ? "-1" : idiom);
                reportParams.put("origin", sendTrackType);

                // For example, event "foo" with info "abc" has no matching origin, so origin is -1
                // and extraInfo becomes "abc, origin = foo".
                if (sendTrackType == -1) {
                    reportParams.put("extraInfo", info + ", origin = " + event);
                } else {
                    reportParams.put("extraInfo", info);
                }
                reportParams.put("appId", 1);
                // extraInfo is read back from reportParams so the request carries the value chosen
                // above. getType is evaluated a second time here, so an unknown non-empty event is
                // logged twice.
                IdiomCommonApi.reportDeviceInfo(ScreenInfo.dpi, "1", "点语成金", SignUtil.getUserId(), TrackTypeEnum.getType(event), StringUtil.isBlank(idiom) ? "-1" : idiom, String.valueOf(ScreenInfo.density), reportParams.getString("extraInfo"), new RequestCallback<BaseDTO>() {
                    @Override
                    public void onRequestSuccess(BaseDTO data) {
                        // callback is optional, and reportEvent and reportEventWithInfo pass null.
                        if (callback != null) callback.onComplete();
                    }
                });
            } catch (Exception e) {
                // Any exception from the Umeng call, JSON building or the request setup lands
                // here, and the event is dropped without the callback being called.
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    LogUtil.logThrowable(ex);
                }
            }
        });
    }

    /**
     * Callback handed to reportEventFull. It receives no data, only the signal that the server
     * call succeeded.
     */
    public interface EventCallback {
        void onComplete();
    }
}
