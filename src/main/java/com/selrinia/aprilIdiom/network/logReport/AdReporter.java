/*
 * Reports one ad event from an AdReportConfig to the server on a background thread. When the
 * server answers with success, it passes the returned adLimitCode to AdLimitHelper together with
 * the config's adsenseId. Device info, channel, dpi and the config fields are collected into a
 * JSON object. The request itself is built by IdiomCommonApi.reportAdInfo from the config fields,
 * the SignUtil user ID and AdConstants.SOURCE. Exceptions raised inside the task are caught and
 * printed.
 */
package com.selrinia.aprilIdiom.network.logReport;

import com.selrinia.aprilIdiom.application.MyApplication;
import com.selrinia.aprilIdiom.dto.AdLogDTO;
import com.selrinia.aprilIdiom.dto.AdReportConfig;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.common.AppUtil;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.common.ScreenInfo;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.common.executor.BackgroundExecutor;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.util.device.DeviceInfoBuilder;
import com.selrinia.aprilIdiom.util.device.DeviceKeys;

import adconfig.AdConstants;
import adlimit.AdLimitHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AdReporter {

    /**
     * Config fields are read when the task runs, not at call time. A null config throws at its
     * first field access inside the task, so nothing is sent.
     */
    public static void reportAd(final AdReportConfig config) {
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                JSONObject params = DeviceInfoBuilder.buildDeviceInfo(MyApplication.getApplication());
                String channel = AppUtil.getAppChannel(MyApplication.getApplication());
                // JSONObject.getString throws if the device info lacks DeviceKeys.ID, and the
                // catch below then aborts the whole report.
                params.put("id", params.getString(DeviceKeys.ID));
                params.put("requestId", config.adReportId);

                params.put("appChannel", channel);
                params.put("appVersion", "1.0.0");
                params.put("dpi", ScreenInfo.dpi);
                params.put("adsenseId", config.adsenseId);
                // A null adCodeId is stored as an empty string here, but reportAdInfo below
                // receives config.adCodeId unchanged.
                params.put("adCodeId", config.adCodeId == null ? "" : config.adCodeId);
                params.put("type", config.type);
                params.put("status", config.status);
                params.put("revenue", config.revenue);
                params.put("reason", config.reason);
                params.put("ecpm", config.ecpm);
                params.put("transId", config.transId);
                params.put("userId", SignUtil.getUserId());
                params.put("appId", "3");
                params.remove(DeviceKeys.ID);
                // The arguments are positional and are read straight from config and SignUtil, so
                // their order must follow the reportAdInfo parameter list.
                IdiomCommonApi.reportAdInfo(config.boxId, ScreenInfo.dpi, config.adReportId, config.adsenseId, config.type, config.status, config.reason, config.adCodeId, config.revenue, config.ecpm, SignUtil.getUserId(), config.transId, AdConstants.SOURCE, new RequestCallback<AdLogDTO>() {
                    @Override
                    public void onRequestSuccess(AdLogDTO data) {
                        // The success payload's adLimitCode is the only response value used, and
                        // it is saved under the config's adsenseId.
                        AdLimitHelper.saveLimit(data.adLimitCode, config.adsenseId);
                    }

                    // These overrides only delegate to RequestCallback, keeping its default
                    // handling of failures, errors, completion and raw responses.
                    @Override
                    public void onFailure(Call<AdLogDTO> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onNetworkFailure(Exception ex) {
                        super.onNetworkFailure(ex);
                    }

                    @Override
                    public void onRequestError(BaseDTO data) {
                        super.onRequestError(data);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                    }

                    @Override
                    public void onResponse(Call<AdLogDTO> call, Response<AdLogDTO> response) {
                        super.onResponse(call, response);
                    }
                });
            } catch (Exception e) {
                // If printing the stack trace throws, that second throwable goes to LogUtil
                // instead.
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    LogUtil.logThrowable(ex);
                }
            }
        });

    }
}
