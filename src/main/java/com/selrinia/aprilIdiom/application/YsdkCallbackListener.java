/*
 * Handles YSDK user and anti-addiction callbacks by turning result flags into YsdkHelper actions.
 * Login flag 0 checks the login record and starts anti-addiction timing, 3103 logs out, and any
 * other flag shows the real-name dialog. Wakeup results log out except for 3302 and 3303. Both
 * anti-addiction callbacks ignore results whose ret is non-zero and otherwise show the
 * anti-addiction dialog whatever the rule family. The relation callback formats the result's
 * fields and the first person's profile into text.
 */
package com.selrinia.aprilIdiom.application;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

/***
 * 监听所有的Listener。 里面涉及到登陆，信息，防沉迷相关的监听
 */
public class YsdkCallbackListener implements UserListener , AntiAddictListener {


    @Override
    public void OnLoginNotify(UserLoginRet loginRet) {
        switch (loginRet.flag) {
            case 0:
                // 登录类型为 2 时不开始防沉迷计时
                if (loginRet.getLoginType() != 2) {
                    YSDKApi.setAntiAddictGameStart();
                }
                // Runs for every flag-0 login, including login type 2.
                YsdkHelper.checkLoginRecord();
                break;
            // 3103 only logs out; neither the login record check nor the timing start runs.
            case 3103:
                YsdkHelper.logout();
                break;
            default:
                // Every flag other than 0 and 3103 lands here.
                YsdkHelper.showRealNameDialog();
                break;
        }

    }

    @Override
    public void OnRelationNotify(UserRelationRet relationRet) {

        StringBuilder sb = new StringBuilder();
        sb.append("flag:");
        sb.append(relationRet.flag);
        sb.append("\n");
        sb.append("msg:");
        sb.append(relationRet.msg);
        sb.append("\n");
        sb.append("platform:");
        sb.append(relationRet.platform);
        sb.append("\n");
        // A null or empty persons list takes the else branch; otherwise only firstElement is read
        // and later entries are left out.
        if (null != relationRet.persons && relationRet.persons.size() > 0) {
            PersonInfo info = relationRet.persons.firstElement();
            sb.append("UserInfoResponse json:");
            sb.append("\n");
            sb.append("nick_name: ").append(info.nickName).append("\n");
            sb.append("open_id: ").append(info.openId).append("\n");
            sb.append("userId: ").append(info.userId).append("\n");
            sb.append("gender: ").append(info.gender).append("\n");
            sb.append("picture_small: ").append(info.pictureSmall).append("\n");
            sb.append("picture_middle: ").append(info.pictureMiddle).append("\n");
            sb.append("picture_large: ").append(info.pictureLarge).append("\n");
            sb.append("provice: ").append(info.province).append("\n");
            sb.append("city: ").append(info.city).append("\n");
            sb.append("country: ").append(info.country).append("\n");
        } else {
            sb.append("relationRet.persons is bad");
        }
    }

    /***
     * 除 3302、3303 以外的唤醒结果都会登出
     */
    @Override
    public void OnWakeupNotify(WakeupRet wakeupRet) {
        switch (wakeupRet.flag) {

            case 3302:
            case 3303:
                break;
            // 3301 behaves the same as the default branch.
            case 3301:
                YsdkHelper.logout();
                break;
            default:
                YsdkHelper.logout();
                break;
        }

    }


    /***
     * 防沉迷监听。
     */
    @Override
    public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {

        // A non-zero ret returns before the dialog, so only ret 0 reaches it.
        if (antiAddictRet.ret != 0) {
            return;
        }

        // No case does anything, so every rule family, listed or not, reaches the dialog call
        // after the switch.
        switch (antiAddictRet.ruleFamily) {
            case "xg_work_noplay":
            case "xg_alltime_noplaytime":
                break;

            case "xg_work_tip":
                break;
            case "xg_holiday_noplay":
                break;
            case "xg_holiday_tip":
                break;

            case "xg_guset":
                break;

        }
        YsdkHelper.showAntiAddictDialog(antiAddictRet);
    }

    @Override
    public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
        // Applies the same ret filter as onLoginLimitNotify.
        if (antiAddictRet.ret != 0) {
            return;
        }

        // Each case and the default show the same dialog, so the outcome here does not depend on
        // ruleFamily.
        switch (antiAddictRet.ruleFamily) {
            case "xg_work_noplay":
            case "xg_alltime_noplaytime":
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;

            case "xg_work_tip":
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;

            case "xg_holiday_noplay":
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;

            case "xg_holiday_tip":
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;

            case "xg_guset":
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;
            default:
                YsdkHelper.showAntiAddictDialog(antiAddictRet);
                break;
        }
    }
}
