package com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog;

/**
 * Listener of a reward-ad dialog: the ad was shown, and whether its reward was earned.
 */
public interface AdDialogHelperInterface {
    void showAdSuccess();

    void onRewardVerify(boolean rewardVerify, String requestId, String adCodeId) throws InterruptedException;
}
