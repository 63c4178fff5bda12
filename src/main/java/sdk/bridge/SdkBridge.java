/*
 * Static entry point that forwards game calls and back presses to one SdkCallHandler, running them
 * on the UI thread of ActivityHolder.activity. init must run before callSdk or backPressed,
 * because both use handler without a null check.
 */
package sdk.bridge;

import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.util.ActivityHolder;

import org.json.JSONObject;

public class SdkBridge {
    public static SdkCallHandler handler;
    public static void callSdk(final String name, final JSONObject params) {
        ActivityHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions thrown by the handler are printed and dropped, so one failing
                    // call does not crash the UI thread.
                    handler.handleSdkCall(name, params);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public static void backPressed() {
        ActivityHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.onBackPressed();
            }
        });
    }

    public static void init() {
        // Repeated init calls keep the first handler, but StatisticsUtil.init runs every time.
        if (handler == null) {
            handler = new SdkCallHandler();
            handler.init();
        }

        StatisticsUtil.init(MainActivity.channel);
    }
}
