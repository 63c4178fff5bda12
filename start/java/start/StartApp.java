/*
 * Runs one first launch step by step under Robolectric and prints what each stage shows. The order
 * matters. The server must be listening before the splash screen asks for its config. The privacy
 * dialog must be accepted before the permission request can be read. The looper must be pumped
 * until gameUrl is stored before the splash ad and the next started activity are checked.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.selrinia.aprilIdiom.R;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.module.main.MainActivity;
import com.selrinia.aprilIdiom.module.splash.SplashActivity;
import com.selrinia.aprilIdiom.util.PrefsUtil;

import java.time.Duration;

import gameserver.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on this machine: the game-server stand-in on the port of the string resource api_host, then the
 * launcher activity through the manifest's MyApplication, as a first launch goes. Each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Uri host = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_host));
        GameServerStub server = new GameServerStub(host.getPort());
        server.start();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("[splash] " + ((TextView) splash.findViewById(R.id.tv_app_version)).getText());
            Dialog privacy = ShadowDialog.getLatestDialog();
            System.out.println("[dialog] " + ((TextView) privacy.findViewById(R.id.tv_privacy_text)).getText());
            privacy.findViewById(R.id.btn_privacy_agree).performClick();

            String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
            System.out.println("[permission] asked for " + String.join(", ", asked) + ": granted");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // Grants are passed to the callback by hand with request code 1001, because granting
            // through the shadow does not call onRequestPermissionsResult itself.
            splash.onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED});

            // the audit answer comes back from the server on the main looper
            for (int i = 0; i < 200 && PrefsUtil.getString("gameUrl").isEmpty(); i++) {
                // The server answers on its own thread, so each round sleeps 25 ms and then idles
                // the main looper to run what was posted. After at most 200 rounds, about five
                // seconds, the loop moves on even if gameUrl is still empty.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("[config] gameUrl=" + PrefsUtil.getString("gameUrl") + " apiHost=" + PrefsUtil.getApiHost()
                    + " sharedUrl=" + PrefsUtil.getSharedUrl() + " isShowAd=" + PrefsUtil.shouldShowSplash());
            System.out.println("[splash ad] " + (((android.view.ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildCount() > 0 ? "shown" : "none"));
            // Advances the paused main looper's clock by five seconds, running every delayed post
            // due by then, before the started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            // The MainActivity is built from the very intent the splash screen started.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            System.out.println("[game screen] " + main.getClass().getSimpleName() + ", splash finished: " + splash.isFinishing());
            // Reads the base URL of the last loadDataWithBaseURL call on the static bridge web
            // view.
            System.out.println("[game view] " + shadowOf(GameBridge.webView).getLastLoadDataWithBaseURL().baseUrl);
        } finally {
            // Placed in finally so the port is released even when a step throws.
            server.stop();
        }
    }
}
