/*
 * Launch screen that gates startup on the user agreeing to the protocol and privacy terms. On
 * first launch a dialog is shown; agreeing stores the agreement, initializes SDKs, checks
 * permissions and starts tracking, while cancelling closes the screen. Once permissions are
 * settled, proceedToHome fetches audit settings, saves URLs and ad flags through PrefsUtil, then
 * showAd either opens the main screen or shows a splash ad. The success, failure, error and
 * network-failure callbacks shown all end in showAd, so a failed request still moves on.
 */
package com.selrinia.aprilIdiom.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ad.splash.SplashAd;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.application.SdkInitializer;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.HomeAuditDTO;
import com.selrinia.aprilIdiom.dto.HomeAuditDetailInfo;
import com.selrinia.aprilIdiom.dto.HomeAuditInfo;
import com.selrinia.aprilIdiom.module.base.BaseActivity;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.network.logReport.TrackTypeEnum;
import com.selrinia.aprilIdiom.network.logReport.EventReporter;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.uiwidget.dialog.privacy.ProtocolAndPrivacyDialog;
import com.selrinia.aprilIdiom.util.Navigator;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.util.ScreenshotUtil;
import com.selrinia.push.helper.PushHelper;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class SplashActivity extends BaseActivity implements ProtocolAndPrivacyDialog.OnProtocolAndPrivacyDialogClickListener {

    /**
     * Kept so onDestroy can dismiss it; it stays null when the user had already agreed.
     */
    private ProtocolAndPrivacyDialog privacyDialog;

    private void logInstallTrace() {
        // Both listener callbacks are empty, so the result is not used here.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {

            public void onInstall(AppData appData) {
            }

            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void checkPermissions() {
        // 获取需要申请的权限
        String[] permissions = ScreenshotUtil.getPermissionsToRequest();

        // 如果不需要申请权限，直接继续
        if (permissions == null) {
            proceedToHome();
            return;
        }

        AgreementState.markPermissionRequested();
        // Request code 1001 must match the check in onRequestPermissionsResult, which then
        // continues to proceedToHome.
        ScreenshotUtil.requestPermissions(this, permissions, 1001);
    }

    private void proceedToHome() {
        fetchAudit();
    }

    private void initTracking() {
        PushHelper.init(this);
        EventReporter.reportEvent(TrackTypeEnum.openNoDeviceId.getOrigin());
    }

    private void showAd(){
        // With the splash turned off the main screen opens at once and this activity finishes, so
        // back does not return to it.
        if(! PrefsUtil.shouldShowSplash()){
            Navigator.startMain(this);
            finish();
        }else{
            // The null check keeps a second call to showAd from creating a second ad.
            if(adView == null) {
                adView = new SplashAd(this, findViewById(R.id.splash_ad_container));
            }
        }
    }

    public void fetchAudit(){
        IdiomCommonApi.getAudit("test", new RequestCallback<HomeAuditDTO>() {
            @Override
            public void onRequestSuccess(HomeAuditDTO data) throws JSONException {

                saveAuditInfo(data);
                showAd();
            }

            /**
             * 保存审核信息
             * @param data 审核信息
             */
            private void saveAuditInfo(HomeAuditDTO data) {
                try {
                    // With no data nothing is saved, including ad flags, so the values stored
                    // earlier remain in use.
                    if (data.data == null) {
                        return;
                    }
                    PrefsUtil.setGameUrl(data.data.gameUrl);
                    PrefsUtil.setApiHost(data.data.apiHost);
                    PrefsUtil.setSharedUrl(data.data.sharedUrl);
                    saveAdGroups(data.data);
                } catch (Throwable t) {
                }
            }

            /**
             * 保存广告组
             * @param data
             */
            private void saveAdGroups(HomeAuditInfo data) {
                // Only a status of exactly 1 turns ads on; every other value stores false.
                PrefsUtil.putBoolean("isShowAd", data.status == 1);
                List<HomeAuditDetailInfo> group = data.group;
                if (group == null) {
                    return;
                }
                for (int i = 0; i < group.size(); i++) {
                    int adStatus = group.get(i).adStatus;
                    // Each group is stored under "AdGroup" plus its type, for example type 2 with
                    // adStatus 1 stores AdGroup2 as true; if a type appears twice, the later entry
                    // wins.
                    PrefsUtil.putBoolean("AdGroup" +group.get(i).adType, adStatus == 1);
                }
            }

            @Override
            public void onFailure(Call<HomeAuditDTO> call, Throwable t) {
                super.onFailure(call, t);
                showAd();
            }

            @Override
            public void onRequestError(BaseDTO data) {
                super.onRequestError(data);
                showAd();
            }

            @Override
            public void onNetworkFailure(Exception e) {
                // Unlike the other failure paths this one skips super and reports a networkFailure
                // event before moving on.
                EventReporter.reportEvent("networkFailure");
                showAd();
            }
        });
    }

    public SplashAd adView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request code, continues to proceedToHome.
        proceedToHome();
    }

    @Override
    public void onAgree() {
        // Agreement is saved and the SDKs are initialized before permissions and tracking start.
        AgreementState.setAgreed();
        SdkInitializer.getInstance().initSdks();
        checkPermissions();
        initTracking();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView viewVersion = findViewById(R.id.tv_app_version);
        // Fixed text, not read from the installed package version.
        viewVersion.setText("android by V1.0.0");
        // Returning users skip the dialog and also request the install trace, which the agree path
        // does not do.
        if (!AgreementState.isAgreed()) {
            privacyDialog = new ProtocolAndPrivacyDialog(this);
            privacyDialog.setOnProtocolAndPrivacyDialogClickListener(this);
            privacyDialog.show();
        } else {
            initTracking();
            checkPermissions();
            logInstallTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null) {
            // The ad is destroyed and cleared so it is not used after the activity is gone.
            adView.destroy();
            adView = null;
        }
        if(privacyDialog != null) {
            // A dialog still showing when its activity is destroyed leaks its window, so it is
            // dismissed here.
            privacyDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not checked, so startup continues even if permissions are denied.
        if (requestCode == 1001) {
            proceedToHome();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
