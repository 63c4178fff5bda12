/*
 * Wraps the Tencent YSDK guest login and its anti-addiction hooks, and shows the related dialogs
 * on the current MainActivity. login runs initSdk first, which turns on anti-addiction logging,
 * initializes the SDK and registers one YsdkCallbackListener object as both the user listener and
 * the anti-addiction listener. showAntiAddictDialog turns an AntiAddictRet into a dialog or a web
 * popup. The shared antiAddictShowing flag stops a second notice from opening while one is shown.
 * showRealNameDialog offers a retry of guest login or an exit.
 */
package com.selrinia.aprilIdiom.application;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YsdkHelper {
    /**
     * Looked up at each use, so dialogs go to the current MainActivity, also after it is recreated.
     */
    public static MainActivity activity() {
        return MainActivity.getInstance();
    }

    /**
     * Passed to YSDKApi.init; it starts as true and nothing in this class changes it.
     */
    private static boolean debugMode = true;
    /**
     * Set to true when a notice opens and back to false only by that notice's button. While it is
     * true, showAntiAddictDialog neither shows nor reports anything. It is public, so other code
     * can read or reset it.
     */
    public static boolean antiAddictShowing = false;

    /**
     * initSdk runs on every call, so each login re-initializes the SDK and registers new listener
     * objects before the guest login request.
     */
    public static void login(){
        initSdk();
        YSDKApi.login(ePlatform.Guest);
    }



    /**
     * Fills a new UserLoginRet with the stored login record. Any nonzero ret code, not one
     * particular value, leads to the real-name reminder.
     */
    public static void checkLoginRecord() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        if (ret.ret != 0) {
            showRealNameDialog();
        }
    }
    /**
     * Null until initSdk has run, and replaced on each later run; antiAddictListener below is the
     * same object.
     */
    public static UserListener userListener;
    public static AntiAddictListener antiAddictListener;
    public static void initSdk() {
        YSDKApi.setAntiAddictLogEnable(true);
        YSDKApi.init(debugMode);
        userListener = new YsdkCallbackListener();
        // One object serves both roles, so the cast throws ClassCastException if
        // YsdkCallbackListener does not implement AntiAddictListener.
        antiAddictListener = (AntiAddictListener)userListener;
        YSDKApi.setUserListener(userListener);
        YSDKApi.setAntiAddictListener(antiAddictListener);
    }

    // type 1: notice only, 2: notice then exit, 3: web page popup
    public static void showAntiAddictDialog(AntiAddictRet antiAddictRet) {
        // Types other than 1, 2 and 3 fall through the switch: nothing is shown, the flag is left
        // alone and nothing is reported.
        switch (antiAddictRet.type) {
            case 2:
                if (!antiAddictShowing) {
                    antiAddictShowing = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity());
                    builder.setTitle(antiAddictRet.title);
                    builder.setMessage(antiAddictRet.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logs out and clears the flag before System.exit(0) ends the process.
                            // Because the dialog is not cancelable, this button is the only way
                            // out.
                            YsdkHelper.logout();
                            YsdkHelper.antiAddictShowing = false;
                            System.exit(0);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    // Reports the notice as executed, stamped with the current time in
                    // milliseconds, right after show returns and not when the user presses the
                    // button.
                    YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
                }
                break;
            case 3:
                if (!antiAddictShowing) {
                    antiAddictShowing = true;
                    // The popup below is a fixed 1000 by 1000 pixels whatever the screen size.
                    final View contentView = View.inflate(activity(), R.layout.pop_window_web_layout, null);
                    WebView webView = contentView.findViewById(R.id.pop_window_webview);
                    webView.getSettings().setJavaScriptEnabled(true);
                    // A plain WebViewClient keeps page navigation inside this WebView instead of
                    // handing it to an external browser.
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl(antiAddictRet.url);
                    final PopupWindow popupWindow = new PopupWindow(contentView, 1000, 1000);
                    popupWindow.setTouchable(true);
                    // Outside touches cannot dismiss the popup, so the close button is the only
                    // path that clears antiAddictShowing.
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    Button closeButton = contentView.findViewById(R.id.pop_window_close);
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            YsdkHelper.antiAddictShowing = false;
                        }
                    });
                    popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                    YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
                }
                break;
            case 1:
                if (!antiAddictShowing) {
                    antiAddictShowing = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity());
                    builder.setTitle(antiAddictRet.title);
                    builder.setMessage(antiAddictRet.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Type 1 only clears the flag and play goes on.
                            YsdkHelper.antiAddictShowing = false;
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
                }
                break;
        }
    }
    public static void showRealNameDialog() {
        // Posts to the UI thread, so callers on other threads can use it. showAntiAddictDialog has
        // no such hop and builds its dialogs on the caller's thread.
        activity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity());
                builder.setTitle("实名认证提醒");
                builder.setMessage("根据国家防沉迷通知的相关要求，所有用户必须使用真实有效身份信息进行实名认证，建议您完成认证再进行游戏。");
                // Not cancelable, so the user must pick one of the two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retries guest login without calling initSdk again, so the listeners from
                        // the earlier initSdk stay in place.
                        YSDKApi.login(ePlatform.Guest);
                    }
                });
                builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Exits directly, without the logout that the type 2 notice performs
                        // first.
                        System.exit(0);
                    }
                });
                builder.show();
            }
        });
    }

    public static void logout() {
        YSDKApi.logout();
    }
}
