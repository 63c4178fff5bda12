/*
 * Dispatches named calls from the game to app features. Each case in handleSdkCall reads its
 * parameters from the JSON object and starts a task, cash, ad, sharing or logging action, and some
 * cases report results back through GameBridge.dispatch. State is kept between calls: the last
 * eventLog type is stored and passed along with later reward ad requests, and timestamps limit
 * video requests and decide when back presses exit.
 */
package sdk.bridge;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.core.InsertAd;
import com.hjq.toast.ToastUtils;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.feature.bigwheel.BigWheelManager;
import com.selrinia.aprilIdiom.feature.cash.CashManager;
import com.selrinia.aprilIdiom.gold.GoldRepository;
import com.selrinia.aprilIdiom.feature.redenvelope.RedEnvelopeManager;
import com.selrinia.aprilIdiom.task.TaskRepository;
import com.selrinia.aprilIdiom.module.share.ShareActivity;
import com.selrinia.aprilIdiom.network.logReport.EventReporter;
import com.selrinia.aprilIdiom.uiwidget.dialog.BeforeRewardVideoDialog;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.util.ScreenshotUtil;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.util.StringUtil;

import org.json.JSONObject;

public class SdkCallHandler {
    /**
     * Time of the last accepted showVideoAd call; requests within 1000 ms of it are dropped.
     */
    private long lastVideoTime;
    /**
     * The last type received through eventLog. It is null until the first eventLog call and is
     * forwarded as the event name in reward ad requests.
     */
    private String eventName;

    private long lastBackPressTime;

    private String getType(JSONObject params) {
        LogUtil.log("event param = " + params.toString());
        return params.optString("type");
    }

    private String getTaskId(JSONObject params) {
        LogUtil.log("event param = " + params.toString());
        return params.optString("taskId");
    }

    private String getViewName(JSONObject params) {
        LogUtil.log("event param = " + params.toString());
        return params.optString("viewName");
    }
    public void handleSdkCall(String method, JSONObject params) {
        // A null params becomes an empty object, so the opt lookups below return empty strings
        // instead of failing.
        if(params == null){
            params = new JSONObject();
        }
        LogUtil.log("call sdk name = " + method + ", param = " + params.toString());
        switch (method) {
            case "login":
                JSONObject param = new JSONObject();
                try {
                    param.put("userId", SignUtil.getUserId());
                    param.put("sign", SignUtil.getSign());
                    GameBridge.dispatch("login", param);
                } catch (Exception e) {
                }


                break;
            case "taskList":
                // Integer.parseInt throws NumberFormatException for a non-numeric user id. Nothing
                // here catches it, so it reaches the catch in SdkBridge.callSdk; the same holds
                // for the other cases that parse the user id.
                TaskRepository.getInstance().loadTaskList(Integer.parseInt(SignUtil.getUserId()));
                break;
            case "saveQRcode":
                EventReporter.reportEvent("saveImage");
                //存储二维码
                ScreenshotUtil.saveImage();
                break;
            case "albumList":
                TaskRepository.getInstance().loadAlbumList(Integer.parseInt(SignUtil.getUserId()));
                break;
            case "copyLink":
                EventReporter.reportEvent("clickInviteUser");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text is the saved share URL with the user id appended.
                sendIntent.putExtra(Intent.EXTRA_TEXT, PrefsUtil.getSharedUrl() + SignUtil.getUserId());
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, "Share Idiom Game");
                ActivityHolder.activity.startActivity(shareIntent);
                break;


            case "cashState":
                CashManager.getInstance().fetchCashState(Integer.parseInt(SignUtil.getUserId()));
                break;
            case "showRedEnvelopeList":
                EventReporter.reportEvent(method);
                RedEnvelopeManager.getInstance().showList(Integer.parseInt(SignUtil.getUserId()));


                break;
            case "showBigWheel":
                BigWheelManager.getInstance().show(Integer.parseInt(SignUtil.getUserId()));
                break;
            case "withdrawHistory":
                CashManager.getInstance().showWithdrawHistory(Integer.parseInt(SignUtil.getUserId()));
                break;
            case "goldCash":
                try {
                    EventReporter.reportEvent("goldWithdraw");
                    // params.get throws when id is absent; that error and any parse error are
                    // rethrown as a RuntimeException.
                    Object amount = params.get("id");
                    PrefsUtil.putString("GoldCashValue", amount.toString());
                    int taskId = Integer.parseInt(getTaskId(params));
                    // The id is saved as GoldCashValue and also used as the reward id, so an id of
                    // 0 makes AdRewardManager fall back to the task id.
                    AdRewardManager.getInstance().requestRewardAd("", eventName, taskId, StringUtil.toInt(amount.toString()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            case "cash":
                try {
                    ToastUtils.show("提现中...");
                    String cid = params.optString("cid");
                    // Withdraws with type 1 and the cid from params; only an exception thrown here
                    // dispatches cashFail.
                    CashManager.getInstance().withdraw(null, 1, cid, null, false);
                } catch (Exception e) {
                    GameBridge.dispatch("cashFail", null);
                    ToastUtils.show("提现失败");
                }

                break;
            case "getGoldCashInfo":
                GoldRepository.getInstance().fetchUserGold();
                break;
            case "showVideoAd":
                // A second request within 1000 ms returns at once. For example, a call at t=5000
                // after one at t=4500 is ignored, and lastVideoTime stays at 4500.
                if ((System.currentTimeMillis() - lastVideoTime) < 1000) {
                    return;
                }
                lastVideoTime = System.currentTimeMillis();

                // A missing taskId yields an empty string, which parseInt rejects.
                int taskId = Integer.parseInt(getTaskId(params));
                if (31 == taskId) {
                    EventReporter.reportEvent("openRedEnvelope");
                }

                int taskRewardId = StringUtil.toInt(params.optString("id"));
                // Any result other than -1 shows BeforeRewardVideoDialog first; -1 goes straight
                // to the reward ad request.
                int flag = BeforeRewardVideoDialog.selectView(taskId, taskRewardId);
                if (-1 != flag) {
                    new BeforeRewardVideoDialog(eventName, taskId, taskRewardId).show(ActivityHolder.activity, ((AppCompatActivity) ActivityHolder.activity).getSupportFragmentManager(), null);
                } else {
                    AdRewardManager.getInstance().requestRewardAd("", eventName, taskId, taskRewardId);
                }

                break;
            case "showNativeAd":
            case "showBannerAd":
                // Native and banner requests share one path, and so do their close calls below.
                AdBannerUtil.showBanner(getType(params), getViewName(params));
                break;

            case "closeBannerAd":
            case "closeNativeAd":
                AdBannerUtil.destroyBanners(params);
                break;

            case "showInsertAd":
                new InsertAd().show();
                break;

            case "eventLog":
                // The type is stored before it is reported so that later video requests carry it;
                // clickShare also opens ShareActivity.
                eventName = getType(params);
                EventReporter.reportEvent(eventName);
                if (StringUtil.isEqual("clickShare", eventName)){
                    Intent intent = new Intent(ActivityHolder.activity, ShareActivity.class);
                    ActivityHolder.activity.startActivity(intent);
                }

                break;
            case "exit":
                // Finishes the activity and then ends the process.
                ActivityHolder.activity.finish();
                System.exit(0);
                break;
            default:
                break;
        }
    }

    /**
     * The 2000 ms window is measured from the last toast rather than the last press, because the
     * time is only updated when the toast shows.
     */
    public void onBackPressed() {
        // Two presses within 2000 ms exit. The first press always shows the toast because
        // lastBackPressTime starts at 0.
        if(System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            Toast.makeText(ActivityHolder.activity, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityHolder.activity.finish();
            System.exit(0);
        }
    }
    /**
     * Has no body; SdkBridge.init calls it once, right after creating the handler.
     */
    public void init() {
    }

}
