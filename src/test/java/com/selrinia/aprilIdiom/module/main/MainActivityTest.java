/*
 * Robolectric tests of the main game screen and the state it sets up at launch. The first test
 * starts it logged out, with an install trace and the agreement already stored. It then checks the
 * shared WebView, the page it loads, the values its bridge hands the page, the login and the
 * stored inviter. It also checks that the screen's resume and pause reach the WebView. The second
 * test checks that an empty trace value leaves an inviter id that was stored earlier.
 */
package com.selrinia.aprilIdiom.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selrinia.aprilIdiom.AppTest;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.util.PrefsUtil;
import com.selrinia.aprilIdiom.view.core.impl.GamePageView;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import sdk.bridge.SdkBridge;

public class MainActivityTest extends AppTest {

    /**
     * Builds a trace result with paramsData as its only set field; the screen stores a non-empty
     * value as shareUserId.
     */
    private static AppData trace(String paramsData) {
        AppData data = new AppData();
        data.paramsData = paramsData;
        return data;
    }

    @Test
    public void gameScreenHostsTheGameAndRunsItWhileShown() {
        // Logging out first means the zero ret read after idle() comes from the login the screen
        // runs at start-up.
        YSDKApi.logout();
        ShareTrace.recordInstallTrace(trace("1024"));
        AgreementState.setAgreed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // The screen must attach the very WebView object held statically by GameBridge, as the
        // container's only child.
        assertSame(GameBridge.webView, main.gameContainer.getChildAt(0));
        assertEquals(1, main.gameContainer.getChildCount());
        ShadowWebView page = shadowOf(GameBridge.webView);
        assertTrue(page.getLastLoadDataWithBaseURL().baseUrl.matches("https://.*/index-8\\.js\\?v=\\d+"));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains(page.getLastLoadDataWithBaseURL().baseUrl));
        // The object registered under the name SdkBridge is a GamePageView whose getValue answers
        // the page's key lookups.
        GamePageView bridge = (GamePageView) page.getJavascriptInterface("SdkBridge");
        assertEquals("false", bridge.getValue("localize"));
        assertEquals("mg", bridge.getValue("platform"));
        assertEquals("49633", bridge.getValue("userId"));
        assertNotNull(SdkBridge.handler);
        assertEquals("1024", PrefsUtil.getString("shareUserId"));
        // Runs the queued main-looper work so the login started during setup has finished before
        // its record is read.
        idle();
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        assertEquals(0, record.ret);

        // ShadowWebView records onResume and onPause calls, so these checks show the screen
        // resumes the page while shown and pauses it only after controller.pause().
        assertTrue(page.wasOnResumeCalled());
        assertFalse(page.wasOnPauseCalled());
        controller.pause();
        assertTrue(page.wasOnPauseCalled());
    }

    @Test
    public void anEmptyInstallTraceKeepsTheStoredInviter() {
        // An inviter is stored before the trace arrives, so an empty paramsData must not overwrite
        // 1024.
        PrefsUtil.putString("shareUserId", "1024");
        ShareTrace.recordInstallTrace(trace(""));
        launchMain();
        assertEquals("1024", PrefsUtil.getString("shareUserId"));
    }
}
