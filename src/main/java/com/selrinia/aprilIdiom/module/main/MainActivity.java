/*
 * Main game screen, building on GameActivity to embed a GamePageView. onCreate publishes the
 * instance, lets the parent build the layout, then initGameView creates the page view, feeds it
 * from MainValueProvider and places it in the game container. The page view is started on resume,
 * stopped on pause and reset on destroy, but only once gameLoaded is set. Back presses go to
 * SdkBridge instead of the parent's double-press exit. Install trace data, when non-empty, is
 * stored as the sharing user id.
 */
package com.selrinia.aprilIdiom.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.selrinia.aprilIdiom.application.YsdkHelper;
import com.selrinia.aprilIdiom.module.game.GameActivity;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.util.StringUtil;
import com.selrinia.aprilIdiom.util.VersionUtil;
import com.selrinia.aprilIdiom.util.ViewUtil;
import com.selrinia.aprilIdiom.view.MainValueProvider;
import com.selrinia.aprilIdiom.view.callback.PageView;
import com.selrinia.aprilIdiom.view.callback.ValueProvider;
import com.selrinia.aprilIdiom.view.core.impl.GamePageView;

import sdk.bridge.SdkBridge;

public class MainActivity extends GameActivity {
    public static String platform = "mg";
    public static String channel = "mg";
    /**
     * Read by the gameJsUrl initializer when the class loads, so changing it later does not update
     * gameJsUrl.
     */
    public static String version = "8";
    public static String gameJsUrl = "https://cdn.game.example/GameMB/client/index-"+ version+".js";

    /**
     * Assigned at the start of onCreate; it stays null until the first MainActivity is created.
     */
    private static MainActivity instance;

    private PageView gameLoader = null;
    private ValueProvider valueProvider = null;

    /**
     * Set only after initGameView has attached the view; it keeps the lifecycle methods from
     * calling into a null gameLoader.
     */
    boolean gameLoaded = false;

    public static MainActivity getInstance() {
        return instance;
    }

    private void fetchInstallTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onError(int error, String msg) {
                LogUtil.log("Get install trace info error. code=" + error + ",msg=" + msg);
            }

            @Override
            public void onInstall(AppData appData) {
                LogUtil.log("appData=" + appData.toString());
                try {
                    String paramsData = appData.paramsData;
                    // Only a non-empty value is stored, so an earlier stored id is not overwritten
                    // with an empty one; any exception while reading or saving is ignored.
                    if(!StringUtil.isEmpty(paramsData)){
                        PrefsUtil.putString("shareUserId",paramsData);
                    }
                }catch (Exception ignored){}
            }
        });
    }

    /**
     * Static so callers need no reference to the activity; it does nothing when there is no
     * instance or no overlay view.
     */
    public static void refreshGameView(){
        if(instance != null){
            View overlayView = instance.overlayView;
            if(overlayView != null) {
                ViewUtil.refresh(overlayView);
            }
        }
    }

    @Override
    public void exitOnDoubleBack() {
        // GameActivity.onKeyDown still consumes the back key and calls this method, so back
        // handling is left entirely to SdkBridge.
        SdkBridge.backPressed();
    }

    public void buildPageUrl(){
        // Adds platform, channel, a fixed entry value and the app version name as query
        // parameters.
        pageUrl = "https://cdn.play.example/resource/review_gameV1.2.0/client/index.html" + "?platform=" + platform + "&channel=" + channel + "&entry=android_app&ver="+ VersionUtil.getVersionName();
    }

    public void initGameView() {
         valueProvider = new MainValueProvider(this);
         gameLoader = new GamePageView(this);
         gameLoader.setResolver(valueProvider);

        gameLoader.setValue("localize", "false");
        // The current time is added as a query value, so each launch requests a different script
        // URL and does not reuse a cached copy.
        gameLoader.setValue("gameUrl", gameJsUrl + "?v="+System.currentTimeMillis());

        gameLoader.setIndex(3);

        View view = gameLoader.getView();
        // The container is cleared first, so calling this again replaces the view instead of
        // stacking a second one.
        gameContainer.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        gameContainer.addView(view, layoutParams);
        gameLoaded = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which happens inside
        // super.onCreate; requesting them later throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set before super.onCreate so getInstance already returns this activity while the
        // parent's setup code runs.
        instance = this;
        super.onCreate(savedInstanceState);
        LogUtil.log("MainActivity.onCreate");
        // Must follow super.onCreate, because gameContainer is only looked up there; earlier it
        // would still be null.
        initGameView();
        SdkBridge.init();
        initExtras();
        fetchInstallTrace();
        YsdkHelper.login();
    }

    private void initExtras() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(gameLoaded) {
            gameLoader.reset();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(gameLoaded) {
            gameLoader.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(gameLoaded) {
            gameLoader.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
