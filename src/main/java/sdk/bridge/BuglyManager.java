/*
 * Starts Bugly crash reporting with the app id read from the BUGLY_APPID meta-data entry of the
 * application.
 */
package sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.selrinia.aprilIdiom.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyManager {

    public static void initBugly(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String buglyId = appInfo.metaData.getString("BUGLY_APPID");
            LogUtil.log("BuglyManager", buglyId);
            // A missing or empty id skips initialization. The final false argument to
            // initCrashReport turns off Bugly's debug mode.
            if (!TextUtils.isEmpty(buglyId)) {
                CrashReport.initCrashReport(context.getApplicationContext(), buglyId, false);
                LogUtil.log("BuglyManager", "init buglyfalse");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
