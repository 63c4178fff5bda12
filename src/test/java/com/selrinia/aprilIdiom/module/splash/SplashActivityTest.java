/*
 * Robolectric tests of the launch screen. The screen shows a privacy dialog and, after the user
 * agrees, fills the device id, asks for storage permission and reports an event. It also fetches
 * an audit config and then opens the main screen. The tests cover declining, agreeing and
 * launching again, a stored audit config that later requests follow, and three failure paths that
 * must each open the main screen exactly once. They also cover the splash ad and its timed
 * hand-off. The checks read preferences, dialogs, permission requests, server-stub requests and
 * started activities.
 */
package com.selrinia.aprilIdiom.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.network.logReport.EventReporter;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.time.Duration;

import gameserver.GameServerStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    /**
     * API host the stub's audit answer is expected to store; later report requests are sent to
     * whatever host is stored.
     */
    private static final String HOST = "http://localhost:18093/";

    /**
     * Stores the agreement and grants storage before a launch, so the screen starts from the state
     * it is in after a user has already agreed.
     */
    private void agreeAndGrant() {
        AgreementState.setAgreed();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * setup() runs create, start and resume, so the screen's start-up work is under way when this
     * returns.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void decliningFinishesWithoutStartingSdks() {
        SplashActivity splash = launch();
        assertEquals("android by V1.0.0", ((TextView) splash.findViewById(R.id.tv_app_version)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_privacy_decline).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AgreementState.isAgreed());
        // An empty oaid after declining shows the SDK start-up never ran; the agree test expects
        // it filled.
        assertEquals("", PrefsUtil.getString("oaid"));
    }

    @Test
    public void agreeingStoresItStartsSdksAsksOnceAndReports() throws Exception {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_agree).performClick();
        assertTrue(AgreementState.isAgreed());
        assertFalse(PrefsUtil.getString("oaid").isEmpty());
        // Agreeing must request storage permission and post an event report carrying origin 59.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        waitFor(() -> requested("POST /api/report/event") && server.requests().toString().contains("origin=59"));

        // A second launch after agreeing must show no new dialog, so the latest dialog is still
        // the first, and must request no permission.
        Dialog first = ShadowDialog.getLatestDialog();
        SplashActivity later = launch();
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(later).getLastRequestedPermission());
    }

    @Test
    public void auditConfigIsStoredAndLaterRequestsGoToTheStoredHost() throws Exception {
        server.auditStatus = 0;
        // fetchAudit is called directly, without the consent flow, so only the audit path runs;
        // the test waits for gameUrl because the answer arrives asynchronously.
        launch().fetchAudit();
        waitFor(() -> !PrefsUtil.getString("gameUrl").isEmpty());
        assertEquals(server.gameUrl, PrefsUtil.getString("gameUrl"));
        assertEquals(HOST, PrefsUtil.getApiHost());
        assertEquals(server.sharedUrl, PrefsUtil.getSharedUrl());
        // With this audit answer the stored config turns the splash off and leaves the AdGroup1
        // flag false.
        assertFalse(PrefsUtil.shouldShowSplash());
        assertFalse(PrefsUtil.getBoolean("AdGroup1"));

        // A second stub on another port shows that EventReporter sends to the host stored at call
        // time, not to one fixed at start-up.
        GameServerStub other = new GameServerStub(18094);
        other.start();
        try {
            PrefsUtil.setApiHost("http://localhost:18094/");
            EventReporter.reportEvent("splash");
            waitFor(() -> other.requests().stream().anyMatch(r -> r.startsWith("POST /api/report/event")));
        } finally {
            other.stop();
        }
    }

    @Test
    public void anErrorAFailureAndNoNetworkEachGoOnOnce() throws Exception {
        agreeAndGrant();
        // First path: the stub answers the audit call with an error body once.
        server.failNext("/api/audit", "busy");
        SplashActivity splash = launch();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertOneStart(splash);

        // Second path: nothing listens on localhost port 1, so the request fails in transport
        // instead of receiving an error answer.
        PrefsUtil.setApiHost("http://localhost:1/");
        splash.fetchAudit();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertOneStart(splash);

        // Third path: with no active network the screen is expected to go on without a request, so
        // no waitFor comes before the check.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash.fetchAudit();
        assertOneStart(splash);
    }

    /**
     * Sleeps 200 ms and idles so that a late second start would already be recorded. The next
     * started activity must be MainActivity and none may follow it. getNextStartedActivity
     * consumes each entry, so the next call sees only new starts.
     */
    private static void assertOneStart(SplashActivity splash) throws InterruptedException {
        Thread.sleep(200);
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withAdsOnTheSplashAdShowsThenTheGameScreenOpens() throws Exception {
        agreeAndGrant();
        SplashActivity splash = launch();
        // adView is set once the splash ad has loaded; until the delay has passed, no activity may
        // be started.
        waitFor(() -> splash.adView != null);
        assertTrue(((ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildCount() > 0);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Advancing the main looper by five seconds runs the delayed hand-off, which starts the
        // next screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
