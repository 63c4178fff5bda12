/*
 * Calls YsdkHelper's static login and anti-addiction listeners directly with hand-built result
 * objects. It then checks sign-in through YSDKApi's login record and checks which dialogs or popup
 * windows appeared. Several tests first clear the static antiAddictShowing flag, because it is
 * shared across tests and a set flag holds back new notices. exits confirms an exit request
 * without ending the test JVM.
 */
package com.selrinia.aprilIdiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class YsdkTest extends AppTest {

    private static boolean signedIn() {
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        // A ret of 0 in the copied record counts as signed in; any other value counts as signed
        // out.
        return record.ret == 0;
    }

    private static UserLoginRet loginResult(int flag, int loginType) {
        UserLoginRet result = new UserLoginRet();
        result.flag = flag;
        result.loginType = loginType;
        return result;
    }

    private static AntiAddictRet notice(int type) {
        AntiAddictRet notice = new AntiAddictRet();
        notice.type = type;
        // These fields are filled so the tests can compare them against the dialog title and
        // message and the web notice's URL.
        notice.ruleFamily = "xg_work_tip";
        notice.title = "健康游戏提示";
        notice.content = "今日游戏时间已到";
        notice.url = "http://localhost/notice";
        return notice;
    }

    private static int reports(AntiAddictRet notice) {
        // Counts the reported entries equal to the notice, so 1 means it was reported exactly once
        // and 0 means it was not reported.
        return Collections.frequency(YSDKApi.getReportedAntiAddicts(), notice);
    }

    private static void press(AlertDialog dialog, int which, String label) {
        Button button = dialog.getButton(which);
        // Asserting the label first makes a wrong button index fail here instead of clicking
        // another button; idle then runs the work the click posted.
        assertEquals(label, button.getText().toString());
        button.performClick();
        idle();
    }

    @Test
    public void guestLoginStartsAntiAddictionTiming() {
        // Logging out before launch means the sign-in seen afterwards must come from the launch
        // itself.
        YSDKApi.logout();
        launchMain();
        idle();
        assertTrue(YSDKApi.isAntiAddictGameStarted());
        assertTrue(signedIn());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unverifiedRecordAsksForRealNameAndItsButtonSignsInAgain() {
        launchMain();
        YSDKApi.logout();
        // Flag 0 with loginType 2 must not start timing; only the dialog's positive button, by
        // signing in again, may start it.
        YsdkHelper.userListener.OnLoginNotify(loginResult(0, 2));
        assertFalse(YSDKApi.isAntiAddictGameStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("实名认证提醒", shadowOf(dialog).getTitle());
        press(dialog, AlertDialog.BUTTON_POSITIVE, "前往认证");
        assertTrue(signedIn());
        assertTrue(YSDKApi.isAntiAddictGameStarted());
    }

    @Test
    public void noticeAfterTheGameScreenIsRecreatedShowsOnTheNewScreen() {
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        YsdkHelper.antiAddictShowing = false;
        YsdkHelper.antiAddictListener.onLoginLimitNotify(notice(1));
        // The dialog's context must wrap the recreated activity, not the first instance that was
        // replaced.
        assertSame(recreated, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
    }

    @Test
    public void otherLoginFlagAsksForRealNameAndItsExitButtonExits() {
        launchMain();
        YsdkHelper.userListener.OnLoginNotify(loginResult(3100, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("实名认证提醒", shadowOf(dialog).getTitle());
        // The neutral button must request a JVM exit; exits records the request and refuses it, so
        // the test goes on.
        assertTrue(exits(() -> press(dialog, AlertDialog.BUTTON_NEUTRAL, "退出游戏")));
    }

    @Test
    public void logoutFlagEndsTheSessionAndWakeupKeepsItOnlyFor3302And3303() {
        launchMain();
        YsdkHelper.userListener.OnLoginNotify(loginResult(3103, 0));
        assertFalse(signedIn());
        assertNull(ShadowDialog.getLatestDialog());
        // Each pass signs in as guest again, and only wakeup flags 3302 and 3303 may leave that
        // sign-in in place; the flag in the message names the failing pass.
        for (int flag : new int[] {3302, 3303, 3301, 3300}) {
            YSDKApi.login(ePlatform.Guest);
            idle();
            WakeupRet wakeup = new WakeupRet();
            wakeup.flag = flag;
            YsdkHelper.userListener.OnWakeupNotify(wakeup);
            assertEquals("wakeup " + flag, flag == 3302 || flag == 3303, signedIn());
        }
    }

    @Test
    public void relationNoticeReadsOnlyTheFirstPerson() {
        launchMain();
        UserRelationRet relation = new UserRelationRet();
        // First the list holds a null second entry, then the list itself is null; the test passes
        // only if neither notification throws.
        relation.persons = new Vector<>(Arrays.asList(new PersonInfo(), null));
        YsdkHelper.userListener.OnRelationNotify(relation);
        relation.persons = null;
        YsdkHelper.userListener.OnRelationNotify(relation);
    }

    @Test
    public void noticeShowsOneAtATimeAndItsButtonClearsTheFlag() {
        launchMain();
        YsdkHelper.antiAddictShowing = false;
        AntiAddictRet first = notice(1), second = notice(3), refused = notice(1);
        YsdkHelper.antiAddictListener.onLoginLimitNotify(first);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("健康游戏提示", shadowOf(dialog).getTitle());
        assertEquals("今日游戏时间已到", shadowOf(dialog).getMessage());
        assertEquals(1, reports(first));
        // While the first dialog is showing, a second notice must neither open a popup nor be
        // reported.
        YsdkHelper.antiAddictListener.onTimeLimitNotify(second);
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertEquals(0, reports(second));
        press(dialog, AlertDialog.BUTTON_POSITIVE, "知道了");
        assertFalse(YsdkHelper.antiAddictShowing);
        // With ret set to 1, both listeners must ignore the notice: the old dialog stays the
        // latest one and nothing is reported.
        refused.ret = 1;
        YsdkHelper.antiAddictListener.onLoginLimitNotify(refused);
        YsdkHelper.antiAddictListener.onTimeLimitNotify(refused);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, reports(refused));
    }

    @Test
    public void exitNoticeLogsOutAndExits() {
        launchMain();
        YsdkHelper.antiAddictShowing = false;
        AntiAddictRet notice = notice(2);
        YsdkHelper.antiAddictListener.onTimeLimitNotify(notice);
        assertEquals(1, reports(notice));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The type-2 notice's button must both request an exit and log the user out.
        assertTrue(exits(() -> press(dialog, AlertDialog.BUTTON_POSITIVE, "知道了")));
        assertFalse(signedIn());
    }

    @Test
    public void webNoticeLoadsItsUrlAndItsCloseButtonClearsTheFlag() {
        launchMain();
        YsdkHelper.antiAddictShowing = false;
        AntiAddictRet notice = notice(3);
        YsdkHelper.antiAddictListener.onLoginLimitNotify(notice);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(1, reports(notice));
        View content = popup.getContentView();
        // The popup's WebView must have loaded the notice URL, and its close view must dismiss the
        // popup and clear the shared flag.
        assertEquals(notice.url, shadowOf((WebView) content.findViewById(R.id.pop_window_webview)).getLastLoadedUrl());
        content.findViewById(R.id.pop_window_close).performClick();
        assertFalse(popup.isShowing());
        assertFalse(YsdkHelper.antiAddictShowing);
    }
}
