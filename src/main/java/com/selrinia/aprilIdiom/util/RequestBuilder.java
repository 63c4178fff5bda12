/*
 * Serializes a TaskRewardReqModel with a new Gson instance and wraps the JSON text as an OkHttp
 * request body typed application/json in UTF-8.
 */
package com.selrinia.aprilIdiom.util;

import com.google.gson.Gson;
import com.selrinia.aprilIdiom.dto.TaskRewardReqModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBuilder {

    /**
     * The model as a JSON request body.
     */
    public static RequestBody build(TaskRewardReqModel model) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(model));
    }
}
