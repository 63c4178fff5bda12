/*
 * Creates the WebView with JavaScript enabled and registers itself as the page's bridge object, so
 * the page's calls to callSdk and getValue arrive on the bridge thread. Values passed to setValue,
 * including gameUrl, must be in place before setIndex loads the page. setIndex publishes the view
 * in GameBridge.webView and reset clears it. start and stop pair the WebView's resume and pause
 * with its timer calls.
 */
package com.selrinia.aprilIdiom.view.core.impl;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.view.callback.PageView;
import com.selrinia.aprilIdiom.view.callback.ValueProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.bridge.SdkBridge;

/**
 * Hosts the H5 game in a WebView. The page reaches native code through the "SdkBridge" object.
 */
public class GamePageView implements PageView {
    private final WebView webView;
    // Read from the JS bridge thread, written on the main thread.
    private final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());
    private ValueProvider resolver;

    public GamePageView(Activity activity) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "SdkBridge");
    }

    @JavascriptInterface
    public void callSdk(String name, String paramsJson) {
        try {
            // A null or empty argument becomes an empty object; malformed JSON is logged and the
            // call is dropped.
            SdkBridge.callSdk(name, paramsJson == null || paramsJson.isEmpty() ? new JSONObject() : new JSONObject(paramsJson));
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
        }
    }

    // setValue's value first, else the resolver's.
    @JavascriptInterface
    public String getValue(String name) {
        // containsKey is used instead of a null check, so a name set to null still hides the
        // resolver's answer.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        Object value = resolver.resolve(name);
        // Non-string values go through String.valueOf, so an Integer 3 reaches the page as "3".
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public void setResolver(ValueProvider resolver) {
        this.resolver = resolver;
    }

    // Loads a page that runs the "gameUrl" script; the index is not used.
    @Override
    public void setIndex(int index) {
        String gameUrl = values.get("gameUrl");
        webView.loadDataWithBaseURL(gameUrl, "<html><body><script src=\"" + gameUrl + "\"></script></body></html>", "text/html", "utf-8", null);
        GameBridge.webView = webView;
    }

    @Override
    public void reset() {
        webView.destroy();
        GameBridge.webView = null;
    }

    @Override
    public void setValue(String name, String value) {
        values.put(name, value);
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void start() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void stop() {
        webView.onPause();
        // pauseTimers acts on every WebView in the process, not only this one.
        webView.pauseTimers();
    }
}
