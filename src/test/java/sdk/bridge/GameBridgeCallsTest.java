/*
 * Drives each call the game page can make through the SDK bridge on a running main screen. It
 * checks the results: the JavaScript sent to window.onSdkEvent, requests and event origins seen by
 * the server stub, toasts, dialogs and fragments, started activities and saved files. Reward ads
 * show as AlertDialogs, and playRewardAd plays them. Only an ad left running for three seconds on
 * the main looper counts as watched. Before each test the static reward manager is cleared and the
 * SDKs are started, so no dialog or state from an earlier test's screen carries over. Answers
 * arrive asynchronously, so most checks poll with waitFor.
 */
package sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.application.SdkInitializer;
import com.selrinia.aprilIdiom.module.game.GameActivity;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.module.share.ShareActivity;
import com.selrinia.aprilIdiom.uiwidget.dialog.BeforeRewardVideoDialog;
import com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog.WithDrawSuccessDialog;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GameBridgeCallsTest extends AppTest {

    @Before
    public void freshRewardManagerAndSdks() throws Exception {
        // Reflection sets the static instance field to null so the next use builds a fresh manager
        // for this test's screen.
        Field manager = AdRewardManager.class.getDeclaredField("instance"); // its dialog may be an earlier screen's
        manager.setAccessible(true);
        manager.set(null, null);
        SdkInitializer.getInstance().initSdks(); // as after the agreement: ad cache, device id
    }

    @Test
    public void loginHandsTheGameTheUserIdAndASign() throws Exception {
        launchMain();
        callSdk("login", "{}");
        // The login event carries the fixed user id 49633 and a sign of exactly 32 lowercase hex
        // digits.
        assertTrue(lastJs(), lastJs().matches("window.onSdkEvent\\(\"login\",\\{\"userId\":\"49633\",\"sign\":\"[0-9a-f]{32}\"}\\)"));
    }

    @Test
    public void exitFinishesAndExits() throws Exception {
        MainActivity main = launchMain();
        assertTrue(exits(() -> callSdk("exit", "{}")));
        assertTrue(main.isFinishing());
    }

    @Test
    public void taskListReachesTheGame() throws Exception {
        assertGameGets("taskList", "taskList", "{\"tasks\":[{\"id\":1,\"name\":\"看视频领金果\",\"done\":false},"
                + "{\"id\":20,\"name\":\"看视频提现\",\"done\":false},{\"id\":31,\"name\":\"拆红包\",\"done\":false}]}");
    }

    @Test
    public void albumListReachesTheGame() throws Exception {
        assertGameGets("albumList", "albumListSuccess",
                "{\"albums\":[{\"id\":1,\"name\":\"初出茅庐\"},{\"id\":2,\"name\":\"学富五车\"},{\"id\":3,\"name\":\"出口成章\"}]}");
    }

    @Test
    public void goldCashInfoReachesTheGameOrFails() throws Exception {
        assertGameGets("getGoldCashInfo", "getGoldCashInfo", "{\"goldVal\":0,\"cashInfos\":["
                + "{\"goldVal\":1000,\"id\":1,\"money\":\"0.3\",\"cnt\":1,\"userCnt\":0,\"status\":0},"
                + "{\"goldVal\":5000,\"id\":2,\"money\":\"1\",\"cnt\":1,\"userCnt\":0,\"status\":0}]}");
        // After the success case, one error answer from the gold endpoint must turn the same call
        // into userGoldFail with a null payload and a toast.
        server.failNext("/api/user/gold", "busy");
        callSdk("getGoldCashInfo", "{}");
        waitForEvent("userGoldFail");
        assertEquals("window.onSdkEvent(\"userGoldFail\",null)", lastJs());
        assertEquals("获取金果异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashStateReachesTheGame() throws Exception {
        assertGameGets("cashState", "cashState", "{\"goldVal\":0,\"withdrawCount\":0}");
    }

    @Test
    public void withdrawHistoryReachesTheGame() throws Exception {
        assertGameGets("withdrawHistory", "withdrawHistory", "{\"list\":[]}");
    }

    @Test
    public void redEnvelopeListReachesTheGameAndIsReported() throws Exception {
        assertGameGets("showRedEnvelopeList", "showRedEnvelopeList", "{\"list\":[{\"id\":1,\"money\":\"0.3\",\"opened\":false},"
                + "{\"id\":2,\"money\":\"0.5\",\"opened\":false},{\"id\":3,\"money\":\"1\",\"opened\":false}]}");
        waitFor(() -> reported(137));
    }

    @Test
    public void bigWheelReachesTheGame() throws Exception {
        assertGameGets("showBigWheel", "showBigWheel", "{\"prizes\":[{\"id\":1,\"goldVal\":10},{\"id\":2,\"goldVal\":50},"
                + "{\"id\":3,\"goldVal\":100},{\"id\":4,\"goldVal\":500}],\"chances\":0}");
    }

    @Test
    public void cashWithdrawsTheChosenGradeOrFails() throws Exception {
        // One reward of 1000 gold covers grade 1, which costs 1000 for money 0.3. The withdrawal
        // leaves goldVal 0, so the repeated withdrawal must fail with cashFail and the
        // not-enough-gold toast.
        server.rewardGold = 1000;
        MainActivity main = launchMain();
        callSdk("showVideoAd", "{\"taskId\":\"1\"}");
        playRewardAd(true);
        waitForEvent("videoAdComplete");
        callSdk("cash", "{\"cid\":\"1\"}");
        waitForEvent("cashSuccess");
        assertEquals("window.onSdkEvent(\"cashSuccess\",{\"money\":\"0.3\",\"goldVal\":0})", lastJs());
        // This withdrawal is posted with type=1 and the chosen cid; the ad-driven withdrawal of
        // task 20 below is posted with type=2.
        assertTrue(requested("POST /api/cash/withdraw type=1&cid=1&"));
        // Idling lets the success dialog fragment be added before its amount text is read.
        idle();
        assertEquals("提现成功 ¥0.3", withdrawMessage(main));
        callSdk("cash", "{\"cid\":\"1\"}");
        waitForEvent("cashFail");
        assertEquals("window.onSdkEvent(\"cashFail\",null)", lastJs());
        assertEquals("金果不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoAdIsAskedOncePerSecondAndTask31ReportsTheEnvelope() throws Exception {
        launchMain();
        // Two calls within one second must lead to a single ad check; task 31 also reports origin
        // 138.
        callSdk("showVideoAd", "{\"taskId\":\"31\"}");
        callSdk("showVideoAd", "{\"taskId\":\"31\"}");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        waitFor(() -> reported(138));
        assertEquals(1, adChecks());
        // After a full second the guard lets the third call through, so the check count reaches 2.
        Thread.sleep(1000);
        callSdk("showVideoAd", "{\"taskId\":\"31\"}");
        waitFor(() -> adChecks() == 2);
    }

    @Test
    public void videoAdWithRewardIdAsksBeforeTheAd() throws Exception {
        MainActivity main = launchMain();
        // A call with a reward id first opens the before-ad fragment, and no ad check happens
        // until its watch button is clicked. The reward post then carries rewardId 5, and the
        // fragment is removed.
        callSdk("showVideoAd", "{\"taskId\":\"1\",\"id\":\"5\"}");
        Fragment before = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BeforeRewardVideoDialog).findFirst().orElseThrow();
        assertEquals(0, adChecks());
        before.requireView().findViewById(R.id.btn_watch_video).performClick();
        playRewardAd(true);
        waitFor(() -> requested("POST /api/task/reward {\"taskId\":1,\"rewardId\":5,"));
        assertFalse(before.isAdded());
    }

    @Test
    public void videoAdRefusedOrUnavailableSaysWhy() throws Exception {
        launchMain();
        // adsLeft 0 makes the check refuse the ad with the daily-limit toast.
        server.adsLeft = 0;
        callSdk("showVideoAd", "{\"taskId\":\"1\"}");
        waitFor(() -> "今日广告次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        server.adFill = false;
        // The one-second wait keeps the once-per-second guard from dropping the second call. With
        // no fill, the no-ad toast shows, and no ad dialog is ever opened.
        Thread.sleep(1000);
        callSdk("showVideoAd", "{\"taskId\":\"1\"}");
        waitFor(() -> "当前没有广告哦".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void verifiedRewardAdPaysAndOffersAnotherUntilSavingFails() throws Exception {
        server.rewardMoney = "0.5";
        MainActivity main = launchMain();
        callSdk("showVideoAd", "{\"taskId\":\"1\"}");
        playRewardAd(true);
        waitForEvent("videoAdComplete");
        assertEquals("window.onSdkEvent(\"videoAdComplete\",null)", lastJs());
        // A verified ad posts the task reward with rewardId 1, and the reward money 0.5 shows in
        // the withdraw dialog.
        assertTrue(requested("POST /api/task/reward {\"taskId\":1,\"rewardId\":1,"));
        idle();
        assertEquals("提现成功 ¥0.5", withdrawMessage(main));
        Fragment after = main.getSupportFragmentManager().findFragmentByTag("AfterRewardAgainDialog");
        View again = after.requireView().findViewById(R.id.btn_again);
        // The after-reward fragment shows the reward and offers another ad through btn_again.
        assertEquals("+100 金果", ((TextView) after.requireView().findViewById(R.id.tv_reward_coin)).getText().toString());
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        // The second ad's reward post fails with the limit message. That message must appear as a
        // toast, the ad still counts as the second check, and the again button is hidden.
        server.failNext("/api/task/reward", "今日奖励已达上限");
        playRewardAd(true);
        waitFor(() -> "今日奖励已达上限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, adChecks());
        assertEquals(View.GONE, again.getVisibility());
        // The close button removes the fragment, so the tag lookup returns null after idling.
        after.requireView().findViewById(R.id.btn_reward_close).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AfterRewardAgainDialog"));
    }

    @Test
    public void rewardAdClosedEarlyFailsTheVideo() throws Exception {
        launchMain();
        callSdk("showVideoAd", "{\"taskId\":\"1\"}");
        // Closing before three seconds have passed fails the video with a toast, and no reward is
        // posted.
        playRewardAd(false);
        assertEquals("window.onSdkEvent(\"videoAdFail\",null)", lastJs());
        assertEquals("广告飞走了", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("POST /api/task/reward"));
    }

    @Test
    public void rewardAdOfTask20Withdraws() throws Exception {
        launchMain();
        callSdk("showVideoAd", "{\"taskId\":\"20\"}");
        playRewardAd(true);
        waitForEvent("cashFail");
        // Task 20 is posted as a withdrawal with the ad code id, type=2, cid=20 and a request id
        // instead of a task reward; here the awaited answer is cashFail.
        assertTrue(requested("POST /api/cash/withdraw adCodeId=reward_placeholder&type=2&cid=20&requestId="));
        assertFalse(requested("POST /api/task/reward"));
    }

    @Test
    public void goldCashStoresTheValueAndPlaysTheRewardAd() throws Exception {
        // rewardLimit 1 leaves no reward after this one, and the after-reward fragment is expected
        // to hide its again button.
        server.rewardLimit = 1;
        MainActivity main = launchMain();
        callSdk("goldCash", "{\"id\":2,\"taskId\":\"1\"}");
        // The grade id is stored as GoldCashValue as soon as the call is made, before the ad
        // plays.
        assertEquals("2", PrefsUtil.getString("GoldCashValue"));
        playRewardAd(true);
        waitForEvent("videoAdComplete");
        assertEquals("window.onSdkEvent(\"videoAdComplete\",{\"showName\":\"成语关卡2\",\"imgUrl\":\"\",\"info\":\"奖励100金果\","
                + "\"id\":2,\"gameReward\":100,\"gameRewardType\":1})", lastJs());
        idle();
        Fragment after = main.getSupportFragmentManager().findFragmentByTag("AfterRewardAgainDialog");
        assertEquals(View.GONE, after.requireView().findViewById(R.id.btn_again).getVisibility());
    }

    @Test
    public void bannerAndNativeAdsShowAndClose() throws Exception {
        MainActivity main = launchMain();
        ViewGroup content = main.findViewById(android.R.id.content);
        // Each row holds the show call, the position, the page name, the close call and the ad
        // code id expected in the ad report. The banner gets a different code per position, and
        // the native ad has its own.
        String[][] ads = {{"showBannerAd", "top", "PageHomeView", "closeBannerAd", "b6476bea1ce5d9"},
                {"showNativeAd", "bottom", "PageSigninView", "closeNativeAd", "b6476bf24985dd"},
                {"showBannerAd", "bottom", "PageHomeView", "closeBannerAd", "b6476bf04048f7"}};
        for (String[] ad : ads) {
            callSdk(ad[0], "{\"type\":\"" + ad[1] + "\",\"viewName\":\"" + ad[2] + "\"}");
            // The ad view is added to android.R.id.content after the screen's own layout, so it is
            // child 1; closing it brings the count back to 1.
            assertEquals("Banner 广告", ((TextView) content.getChildAt(1)).getText().toString());
            waitFor(() -> requested("POST /api/report/ad") && server.requests().stream().anyMatch(r -> r.contains("adCodeId=" + ad[4])));
            callSdk(ad[3], "{}");
            assertEquals(1, content.getChildCount());
        }
        // Clearing pendingBannerAd first means that a value after the two calls could only have
        // come from them.
        AdBannerUtil.pendingBannerAd = null;
        callSdk("showBannerAd", "{\"type\":\"top\",\"viewName\":\"PageTaskView\"}");
        callSdk("showBannerAd", "{\"type\":\"top\",\"viewName\":\"PageSigninView\"}"); // another view at once: a banner of its own
        assertNull(AdBannerUtil.pendingBannerAd);
    }

    @Test
    public void insertAdShowsAndCloses() throws Exception {
        launchMain();
        callSdk("showInsertAd", "{}");
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ad.isShowing());
    }

    @Test
    public void eventLogReportsAndClickShareOpensShare() throws Exception {
        MainActivity main = launchMain();
        // clickHomeGold reports origin 120 and starts nothing; clickShare reports 67 and opens
        // ShareActivity.
        callSdk("eventLog", "{\"type\":\"clickHomeGold\"}");
        waitFor(() -> reported(120));
        assertNull(shadowOf(main).getNextStartedActivity());
        callSdk("eventLog", "{\"type\":\"clickShare\"}");
        waitFor(() -> reported(67));
        assertEquals(ShareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copyLinkSharesTheInviteUrlWithTheUserId() throws Exception {
        MainActivity main = launchMain();
        // The shared URL is stored only after launch, so copyLink must read it when called; the
        // text sent is that URL with the user id appended.
        PrefsUtil.setSharedUrl(server.sharedUrl);
        callSdk("copyLink", "{}");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.sharedUrl + "49633", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveQRcodeAsksForStorageThenSavesThePng() throws Exception {
        MainActivity main = launchMain();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Without the permission, saveQRcode reports origin 65 and requests storage but writes
        // nothing. The grant delivered to onRequestPermissionsResult then saves exactly one PNG
        // file.
        callSdk("saveQRcode", "{}");
        waitFor(() -> reported(65));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(pictures.exists() && pictures.list().length > 0);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals("\u0089PNG", new String(Files.readAllBytes(saved[0].toPath()), 0, 4, "ISO-8859-1"));
    }

    @Test
    public void backKeyWarnsOnceThenExits() throws Exception {
        assertBackWarnsOnceThenExits(launchMain());
        // The helper takes a GameActivity and is also given the main screen, so the double-press
        // rule is checked on both screens.
        assertBackWarnsOnceThenExits(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    /**
     * The first back press only shows the press-again toast and keeps the screen open; the second,
     * sent straight after, ends the app and finishes the screen.
     */
    private static void assertBackWarnsOnceThenExits(GameActivity screen) {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(exits(() -> screen.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(exits(() -> screen.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens the main screen, makes the bridge call with empty params and expects the exact event
     * name and JSON built from the stub's default data.
     */
    private void assertGameGets(String job, String event, String data) throws Exception {
        launchMain();
        callSdk(job, "{}");
        waitForEvent(event);
        assertEquals("window.onSdkEvent(\"" + event + "\"," + data + ")", lastJs());
    }

    /**
     * Matches the origin between & separators, so looking for 13 does not match origin=137.
     */
    private boolean reported(int origin) {
        return server.requests().stream().anyMatch(r -> r.startsWith("POST /api/report/event") && r.contains("&origin=" + origin + "&"));
    }

    private long adChecks() {
        // Counts the ad-check posts the stub has received, which shows how often the bridge asked
        // whether an ad may play.
        return server.requests().stream().filter(r -> r.startsWith("POST /api/ad/check")).count();
    }

    // waits for the reward ad, lets it play to the end or not, closes it
    private static void playRewardAd(boolean toTheEnd) throws InterruptedException {
        // Waits until the latest dialog is both present and showing, so an earlier dialog that has
        // already closed is not picked up.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        if (toTheEnd) {
            // Three seconds on the main looper lets the ad run to its end; without them the close
            // button stops it early and the video fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Returns the amount text of the attached withdraw-success dialog, or null when no such
     * fragment is attached.
     */
    private static String withdrawMessage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WithDrawSuccessDialog) {
                return ((TextView) fragment.requireView().findViewById(R.id.tv_withdraw_money)).getText().toString();
            }
        }
        return null;
    }
}
