// Stand-in for the ad network module's reward video: a placeholder dialog that has "played" after 3 seconds.
package ad.core;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinia.aprilIdiom.dto.ATAdCacheInfoModel;
import com.selrinia.aprilIdiom.dto.AdDialogRewardInfo;
import com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog.AdDialogHelperInterface;
import com.selrinia.aprilIdiom.util.LogUtil;

import java.util.UUID;

public class RewardAdDialog {
    private final AppCompatActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdDialogHelperInterface listener;
    private boolean played;

    public RewardAdDialog(AppCompatActivity activity, AdDialogRewardInfo info, Integer rewardId) {
        this.activity = activity;
    }

    public void setAdListener(AdDialogHelperInterface listener) {
        this.listener = listener;
    }

    public void showAd() {
        ATAdCacheInfoModel entry = AdCacheManager.getInstance().getCacheInfo();
        String transId = UUID.randomUUID().toString();
        TextView box = Placeholder.box(activity, "广告播放中", 0xFF37474F, Color.WHITE);
        box.setMinHeight(Placeholder.dp(activity, 160));
        Runnable playedOut = () -> {
            played = true;
            box.setBackgroundColor(0xFF2E7D32);
            box.setText("奖励已就绪");
        };
        new AlertDialog.Builder(activity).setTitle("激励视频").setView(box).setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> {
                    handler.removeCallbacks(playedOut);
                    Placeholder.report("reward", entry.getAdCodeId(), 4, 2, transId);
                    AdCacheManager.getInstance().init();
                    try {
                        listener.onRewardVerify(played, entry.getRid(), entry.getAdCodeId());
                    } catch (InterruptedException e) {
                        LogUtil.error(e);
                    }
                }).show();
        handler.postDelayed(playedOut, 3000);
        listener.showAdSuccess();
        Placeholder.report("reward", entry.getAdCodeId(), 4, 1, transId);
    }
}
