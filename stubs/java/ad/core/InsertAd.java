// Stand-in for the ad network module's interstitial: a placeholder dialog.
package ad.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.selrinia.aprilIdiom.util.ActivityHolder;

import java.util.UUID;

public class InsertAd {
    private static final String AD_CODE_ID = "insert_placeholder";

    public void show() {
        Activity activity = ActivityHolder.activity;
        String transId = UUID.randomUUID().toString();
        TextView box = Placeholder.box(activity, "插屏广告", 0xFFBBDEFB, 0xFF0D47A1);
        box.setMinHeight(Placeholder.dp(activity, 200));
        new AlertDialog.Builder(activity).setView(box).setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> Placeholder.report("insert", AD_CODE_ID, 3, 2, transId))
                .show();
        Placeholder.report("insert", AD_CODE_ID, 3, 1, transId);
    }
}
