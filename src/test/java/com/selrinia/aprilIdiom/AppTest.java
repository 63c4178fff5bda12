package com.selrinia.aprilIdiom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.data.local.AgreementState;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.view.core.impl.GamePageView;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import gameserver.GameServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.bridge.SdkBridge;

/** Runs the game-server stand-in on the api_host port for each test; helpers to drive the app as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected GameServerStub server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new GameServerStub(Uri.parse(app.getString(R.string.api_host)).getPort());
        server.start();
        SdkBridge.handler = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper, where the server's answers arrive, until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected boolean requested(String prefix) {
        return server.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    protected static MainActivity launchMain() {
        AgreementState.setAgreed();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What the game page does: a call through the WebView's JS interface. */
    protected static void callSdk(String name, String params) {
        ((GamePageView) shadowOf(GameBridge.webView).getJavascriptInterface("SdkBridge")).callSdk(name, params);
        idle();
    }

    /** The last script run in the game page, e.g. window.onSdkEvent("login",{...}). */
    protected static String lastJs() {
        return String.valueOf(shadowOf(GameBridge.webView).getLastEvaluatedJavascript());
    }

    protected static void waitForEvent(String event) throws InterruptedException {
        waitFor(() -> lastJs().startsWith("window.onSdkEvent(\"" + event + "\""));
    }

    /** Runs r; true when it asked the JVM to exit (which is refused, so the tests go on). */
    protected static boolean exits(Runnable r) {
        boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            r.run();
        } catch (SecurityException ignored) {
        } finally {
            System.setSecurityManager(null);
        }
        return exited[0];
    }
}
