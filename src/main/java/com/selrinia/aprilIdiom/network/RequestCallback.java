/*
 * Adapts Retrofit's Callback to a success, error and finish scheme: onResponse splits responses by
 * body code, onFailure only logs, and onRequestFinish runs last on each path. Subclasses implement
 * onRequestSuccess and may override the other hooks.
 */
package com.selrinia.aprilIdiom.network;

import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.util.LogUtil;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallback<T extends BaseDTO> implements Callback<T> {

    public abstract void onRequestSuccess(T data) throws JSONException;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // Success needs a parsed body with code 200; an HTTP 200 whose body code is, say, 500 goes
        // to onRequestError instead.
        if (body != null && body.code == 200) {
            try {
                onRequestSuccess(body);
            } catch (JSONException e) {
                // A JSONException from the success handler is logged and swallowed, so
                // onRequestFinish still runs.
                LogUtil.logThrowable(e);
            }
        } else if (body != null) {
            onRequestError(body);
        } else {
            // With no body, for example on HTTP 404, an error is built from the HTTP status code
            // and message.
            BaseDTO error = new BaseDTO();
            error.code = response.code();
            error.message = response.message();
            onRequestError(error);
        }
        onRequestFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtil.logThrowable(t);
        // Transport failures reach neither onRequestError nor onNetworkFailure, only the log and
        // the finish hook.
        onRequestFinish();
    }

    public void onRequestError(BaseDTO data) {
        LogUtil.logError("request error: " + data.code + " " + data.message);
    }

    /**
     * IdiomCommonApi.send calls this, followed by onRequestFinish, when no connected network
     * exists.
     */
    public void onNetworkFailure(Exception e) {
        LogUtil.logThrowable(e);
    }

    public void onRequestFinish() {
    }
}
