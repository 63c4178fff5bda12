/*
 * Runs the rewarded-video flow. requestRewardAd asks the server through IdiomCommonApi.getAd
 * whether an ad may be shown, and showRewardAd then opens a RewardAdDialog. A verified reward
 * becomes a withdrawal for task 20 and is submitted through TaskRepository for any other task.
 * showAfterRewardDialog shows the amount in one shared AfterRewardAgainDialog, whose again button
 * restarts the request with the same moreId and taskId. That dialog sits in the againDialog field
 * and is also passed to submitTaskReward, so both paths use it until its exit callback clears it.
 */
package sdk.bridge;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.core.AdCacheManager;
import ad.core.RewardAdDialog;
import com.selrinia.aprilIdiom.application.SdkInitializer;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.dto.ATAdCacheInfoModel;
import com.selrinia.aprilIdiom.dto.AdDialogRewardInfo;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.JudgeRewardAdShowDTO;
import com.selrinia.aprilIdiom.dto.JudgeRewardAdShowInfo;
import com.selrinia.aprilIdiom.dto.TaskRewardReqModel;
import com.selrinia.aprilIdiom.feature.cash.CashManager;
import com.selrinia.aprilIdiom.task.TaskRepository;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.uiwidget.dialog.AfterRewardAgainDialog;
import com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog.AdDialogHelperInterface;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.util.token.TokenManager;

public class AdRewardManager {
    private static AdRewardManager instance;

    /**
     * Sent as the ad-type argument to getAd; the constructor fixes it at 1.
     */
    private final int rewardType;


    private AfterRewardAgainDialog againDialog;


    public AdRewardManager() {
        this.rewardType = 1;
    }

    /**
     * Creates the instance lazily; locking the class on every call keeps two threads from creating
     * two instances.
     */
    public static AdRewardManager getInstance() {
        synchronized (AdRewardManager.class) {
            if (instance == null) {
                instance = new AdRewardManager();
            }
            return instance;
        }
    }

    /**
     * 请求广告
     * @param moreId
     * @param eventName
     * @param taskId
     * @param rewardId
     */
    public void requestRewardAd(String moreId, String eventName, Integer taskId, Integer rewardId){
        // Any throwable raised while building or sending the request is logged and swallowed, so
        // callers never see it; later outcomes arrive through the callback instead.
        try{
            requestAd(moreId, eventName, taskId, rewardId);
        }catch (Throwable throwable){
            LogUtil.error(throwable);
        }
    }

    private void requestAd(final String moreId, final String eventName, final Integer taskId, final Integer rewardId){
        // The cached ad code id and rid are sent together with the device id and user id, so the
        // server can decide whether this ad may be shown.
        ATAdCacheInfoModel adCacheObj = AdCacheManager.getInstance().getCacheInfo();
        String adCodeId = adCacheObj.getAdCodeId();
        String rid = adCacheObj.getRid();


        String boxId = SdkInitializer.getInstance().getDeviceId();
        String userId = SignUtil.getUserId();
        IdiomCommonApi.getAd(rid, adCodeId, boxId, userId, rewardType, new RequestCallback<JudgeRewardAdShowDTO>() {
            @Override
            public void onNetworkFailure(Exception e) {
                super.onNetworkFailure(e);
            }

            @Override
            public void onRequestSuccess(JudgeRewardAdShowDTO data) {
                JudgeRewardAdShowInfo rewardAdShowInfo = data.data;
                // The server's show flag gates the dialog; when it is false, its msg is shown as a
                // toast and nothing else happens.
                if(rewardAdShowInfo.show){
                    showRewardAd(moreId, eventName, taskId, rewardId);
                }else{
                    Toast.makeText(ActivityHolder.activity, rewardAdShowInfo.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestError(BaseDTO result) {
                super.onRequestError(result);
                // A network failure only defers to the base callback, while a server error also
                // shows a no-ad toast.
                Toast.makeText(ActivityHolder.activity, "当前没有广告哦", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showRewardAd(final String moreId, final String eventName, final Integer taskId, final Integer rewardId){
        LogUtil.log("eventName = " + eventName);

        AdDialogRewardInfo adInfo = new AdDialogRewardInfo();
        adInfo.taskid = 0;
        adInfo.money = "";
        adInfo.isDouble = false;
        adInfo.doubleReward = "";
        adInfo.adShowType = 0;
        //当前写死激励视频ID
        adInfo.adId = "b1eoj7i1snlckk";
        // A null or 0 rewardId falls back to taskId. For example, taskId 31 with rewardId 0 uses
        // 31, and taskId 31 with rewardId 5 uses 5.
        final Integer finalRewardId = (null == rewardId || 0 == rewardId) ? taskId : rewardId;

        // The cast requires ActivityHolder.activity to be an AppCompatActivity.
        RewardAdDialog dialog = new RewardAdDialog((AppCompatActivity) ActivityHolder.activity, adInfo, finalRewardId);
        dialog.setAdListener(new AdDialogHelperInterface() {
            @Override
            public void showAdSuccess() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, String requestId, String adCodeId) throws InterruptedException {
                if (rewardVerify) {
                    // Task 20 turns the verified reward into a withdrawal of type 2, with
                    // finalRewardId as the withdrawal id, instead of submitting a task reward.
                    if (20 == taskId) {
                        CashManager.getInstance().withdraw(adCodeId, 2, String.valueOf(finalRewardId), requestId, false);
                    } else {
                        // Blocks the callback thread for 500 ms before submitting the reward.
                        Thread.sleep(500);
                        submitReward(requestId, adCodeId);
                    }
                } else {
                    // An unverified reward is reported to the game as videoAdFail, and a toast is
                    // shown.
                    GameBridge.dispatch("videoAdFail", null);
                    Toast.makeText(ActivityHolder.activity, "广告飞走了",  Toast.LENGTH_SHORT).show();
                }
            }

            private void submitReward(String requestId, String adCodeId) {
                String userId = SignUtil.getUserId();
                String boxId = SdkInitializer.getInstance().getDeviceId();
                TaskRewardReqModel taskRewardReqModel = new TaskRewardReqModel();
                taskRewardReqModel.setTaskId(taskId);
                taskRewardReqModel.setRewardId(finalRewardId);
                taskRewardReqModel.setAdCodeId(""+ adCodeId);
                taskRewardReqModel.setUserId(""+userId);
                taskRewardReqModel.setBoxId("" + boxId);
                taskRewardReqModel.setMoreId("" + moreId);
                taskRewardReqModel.setRequestId("" + requestId);
                taskRewardReqModel.setHsToken(""+ TokenManager.getInstance().getToken("getReward"));
                // Concatenating with "" turns null values into the text "null". The current
                // againDialog is passed along and is null when no after-reward dialog is open.
                TaskRepository.getInstance().submitTaskReward(taskRewardReqModel, AdRewardManager.this.againDialog);
            }
        });
        dialog.showAd();
    }

    public void showAfterRewardDialog(final int amount, boolean isShowAgain, final String moreId, final int taskId) {
        // A zero or negative amount skips the dialog and only tells the game that the video
        // finished.
        if (amount <= 0) {
            GameBridge.dispatch("videoAdComplete", null);
            return;
        }
        // The dialog is created and shown once; later calls reuse the open instance and only
        // update its button, amount and click listener.
        if (againDialog == null) {
            againDialog = new AfterRewardAgainDialog();
            againDialog.show();
        }
        againDialog.setAgainBtnShow(isShowAgain);
        againDialog.setRewardCoin(amount);
        againDialog.addAgainBtnClick(new AfterRewardAgainDialog.AgainBtnClick() {
            @Override
            public void exit() {
                // Clearing the field lets the next call create and show a fresh dialog.
                if (AdRewardManager.this.againDialog != null) {
                    AdRewardManager.this.againDialog.dismissAllowingStateLoss();
                    AdRewardManager.this.againDialog = null;
                }
            }

            @Override
            public void click(int tId) {
                // The again button requests a new ad with rewardId 0, so showRewardAd falls back
                // to taskId as the reward id.
                AdRewardManager.this.requestRewardAd(moreId, "", taskId, 0);
            }
        });
    }
}
