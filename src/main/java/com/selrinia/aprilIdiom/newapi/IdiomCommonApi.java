/*
 * Single entry point for the app's HTTP calls. Each public method builds a call on a Retrofit
 * service and hands it to send, which checks connectivity first and then enqueues it with the
 * caller's RequestCallback. The service is cached and rebuilt whenever the stored API host
 * changes. Its callbacks are posted to the main thread, so RequestCallback methods may touch
 * views.
 */
package com.selrinia.aprilIdiom.newapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.selrinia.aprilIdiom.application.MyApplication;
import com.selrinia.aprilIdiom.dto.AdLogDTO;
import com.selrinia.aprilIdiom.dto.AlbumListDTO;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.DataDTO;
import com.selrinia.aprilIdiom.dto.GetUserGoldDTO;
import com.selrinia.aprilIdiom.dto.HomeAuditDTO;
import com.selrinia.aprilIdiom.dto.InviterGoldAndStudentDTO;
import com.selrinia.aprilIdiom.dto.JudgeRewardAdShowDTO;
import com.selrinia.aprilIdiom.dto.TaskListDTO;
import com.selrinia.aprilIdiom.dto.TaskRewardDTO;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class IdiomCommonApi {

    /**
     * Paths are relative to the base URL, so the host from PrefsUtil decides the server. GET calls
     * carry query parameters, form-encoded POSTs send each field as a form field, and the two body
     * calls send the given RequestBody as is.
     */
    private interface Service {
        @GET("api/audit")
        Call<HomeAuditDTO> getAudit(@Query("key") String key);

        /**
         * Takes a raw body; getUserGold wraps a JSON string into it.
         */
        @POST("api/user/gold")
        Call<GetUserGoldDTO> getUserGold(@Body RequestBody body);

        @GET("api/invite/stats")
        Call<InviterGoldAndStudentDTO> inviterAndStudent(@Query("userId") int userId);

        @POST("api/task/reward")
        Call<TaskRewardDTO> saveTaskReward(@Body RequestBody body);

        @GET("api/album/list")
        Call<AlbumListDTO> showAlbumList(@Query("userId") int userId);

        @GET("api/task/list")
        Call<TaskListDTO> showTaskList(@Query("userId") int userId);

        /**
         * Form-encoded calls need at least one field; Retrofit leaves a field out of the form when
         * its value is null, so null Strings are not sent as empty values.
         */
        @FormUrlEncoded
        @POST("api/report/ad")
        Call<AdLogDTO> reportAdInfo(@Field("boxId") String boxId, @Field("dpi") int dpi, @Field("adReportId") String adReportId,
                                    @Field("adsenseId") String adsenseId, @Field("type") int type, @Field("status") int status,
                                    @Field("reason") String reason, @Field("adCodeId") String adCodeId, @Field("revenue") String revenue,
                                    @Field("ecpm") String ecpm, @Field("userId") String userId, @Field("transId") String transId,
                                    @Field("source") String source);

        /**
         * Numbers go as their decimal text; density is already passed as a String by the caller.
         */
        @FormUrlEncoded
        @POST("api/report/event")
        Call<BaseDTO> reportDeviceInfo(@Field("dpi") int dpi, @Field("logType") String logType, @Field("appName") String appName,
                                       @Field("userId") String userId, @Field("origin") int origin, @Field("taskId") String taskId,
                                       @Field("density") String density, @Field("extraInfo") String extraInfo);

        /**
         * rewardType is the only numeric field; the other four are sent as text.
         */
        @FormUrlEncoded
        @POST("api/ad/check")
        Call<JudgeRewardAdShowDTO> getAd(@Field("rid") String rid, @Field("adCodeId") String adCodeId, @Field("boxId") String boxId,
                                         @Field("userId") String userId, @Field("rewardType") int rewardType);

        @GET("api/cash/state")
        Call<DataDTO> cashState(@Query("userId") int userId);

        @GET("api/cash/history")
        Call<DataDTO> withdrawHistory(@Query("userId") int userId);

        /**
         * flag is sent as the text "true" or "false".
         */
        @FormUrlEncoded
        @POST("api/cash/withdraw")
        Call<DataDTO> withdraw(@Field("adCodeId") String adCodeId, @Field("type") int type, @Field("cid") String cid,
                               @Field("requestId") String requestId, @Field("userId") String userId, @Field("flag") boolean flag);

        @GET("api/redEnvelope/list")
        Call<DataDTO> redEnvelopeList(@Query("userId") int userId);

        @GET("api/bigWheel")
        Call<DataDTO> bigWheel(@Query("userId") int userId);
    }

    /**
     * Cached service and the host it was built for; both are read and written only inside the
     * synchronized service().
     */
    private static Service service;
    private static String serviceHost;

    /**
     * Synchronized so that two threads seeing a new host do not each build a service or leave
     * service and serviceHost out of step.
     */
    private static synchronized Service service() {
        String host = PrefsUtil.getApiHost();
        // The host is compared by equals: after setApiHost stores a new value, the next call
        // builds a fresh service and later calls reuse it until the host changes again.
        if (service == null || !host.equals(serviceHost)) {
            // Retrofit rejects a base URL whose path does not end in "/", so the stored host needs
            // that ending when it includes a path.
            service = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                    .build()
                    .create(Service.class);
            // Recorded after the build succeeds, so a failed build leaves the old pair unchanged.
            serviceHost = host;
        }
        return service;
    }

    /**
     * Shared by every public call: refuses to start offline, else enqueues.
     */
    private static <T extends BaseDTO> void send(Call<T> call, RequestCallback<T> cb) {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Offline calls never start: the callback gets onNetworkFailure and onRequestFinish
        // synchronously on the caller's thread, so the finish hook still runs once, just as it
        // does after a response or failure.
        if (info == null || !info.isConnected()) {
            cb.onNetworkFailure(new IOException("no network"));
            cb.onRequestFinish();
            return;
        }
        // enqueue runs the call off the calling thread; the result comes back through the
        // main-thread callback executor.
        call.enqueue(cb);
    }

    public static void getAudit(String key, RequestCallback<HomeAuditDTO> cb) {
        send(service().getAudit(key), cb);
    }

    public static void getUserGold(String json, RequestCallback<GetUserGoldDTO> cb) {
        // The JSON string is sent as the body with a UTF-8 JSON content type; the caller must pass
        // already serialized JSON.
        send(service().getUserGold(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)), cb);
    }

    public static void inviterAndStudent(int userId, RequestCallback<InviterGoldAndStudentDTO> cb) {
        send(service().inviterAndStudent(userId), cb);
    }

    /**
     * The caller builds the body, including its content type.
     */
    public static void saveTaskReward(RequestBody body, RequestCallback<TaskRewardDTO> cb) {
        send(service().saveTaskReward(body), cb);
    }

    public static void showAlbumList(int userId, RequestCallback<AlbumListDTO> cb) {
        send(service().showAlbumList(userId), cb);
    }

    public static void showTaskList(int userId, RequestCallback<TaskListDTO> cb) {
        send(service().showTaskList(userId), cb);
    }

    public static void reportAdInfo(String boxId, int dpi, String adReportId, String adsenseId, int type, int status, String reason,
                                    String adCodeId, String revenue, String ecpm, String userId, String transId, String source,
                                    RequestCallback<AdLogDTO> cb) {
        // Arguments pass to the service in the same order; since most are Strings, swapping two at
        // a call site would silently swap form fields.
        send(service().reportAdInfo(boxId, dpi, adReportId, adsenseId, type, status, reason, adCodeId, revenue, ecpm, userId, transId, source), cb);
    }

    public static void reportDeviceInfo(int dpi, String logType, String appName, String userId, int origin, String taskId,
                                        String density, String extraInfo, RequestCallback<BaseDTO> cb) {
        // Same positional mapping as the service method; origin is numeric, taskId and density are
        // text.
        send(service().reportDeviceInfo(dpi, logType, appName, userId, origin, taskId, density, extraInfo), cb);
    }

    public static void getAd(String rid, String adCodeId, String boxId, String userId, int rewardType, RequestCallback<JudgeRewardAdShowDTO> cb) {
        // The answer's data.show reports whether the ad check allows the reward ad.
        send(service().getAd(rid, adCodeId, boxId, userId, rewardType), cb);
    }

    public static void cashState(int userId, RequestCallback<DataDTO> cb) {
        send(service().cashState(userId), cb);
    }

    public static void withdrawHistory(int userId, RequestCallback<DataDTO> cb) {
        send(service().withdrawHistory(userId), cb);
    }

    public static void withdraw(String adCodeId, int type, String cid, String requestId, String userId, boolean flag, RequestCallback<DataDTO> cb) {
        // Result data is read as a Map by CashManager.withdraw.
        send(service().withdraw(adCodeId, type, cid, requestId, userId, flag), cb);
    }

    public static void redEnvelopeList(int userId, RequestCallback<DataDTO> cb) {
        send(service().redEnvelopeList(userId), cb);
    }

    public static void bigWheel(int userId, RequestCallback<DataDTO> cb) {
        // Big-wheel data comes back as untyped DataDTO and is forwarded to the game as JSON.
        send(service().bigWheel(userId), cb);
    }
}
