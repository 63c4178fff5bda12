package com.selrinia.aprilIdiom.bridge;

import android.webkit.WebView;

import com.selrinia.aprilIdiom.dto.DataDTO;
import com.selrinia.aprilIdiom.network.RequestCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Native → game: runs the page's window.onSdkEvent(event, data). Called on the main thread.
 */
public class GameBridge {
    // Set by GamePageView when it loads the page, cleared by its reset().
    public static WebView webView;

    public static void dispatch(String event, JSONObject data) {
        if (webView != null) {
            webView.evaluateJavascript("window.onSdkEvent(" + JSONObject.quote(event) + "," + data + ")", null);
        }
    }

    // Hands a successful response's data to the game under the given event name.
    public static RequestCallback<DataDTO> forward(final String event) {
        return new RequestCallback<DataDTO>() {
            @Override
            public void onRequestSuccess(DataDTO dto) {
                dispatch(event, dto.data instanceof Map ? new JSONObject((Map) dto.data) : new JSONObject());
            }
        };
    }
}
