// Stand-in for the ad network module's splash ad: a placeholder box with a skip button; when it ends the main screen opens.
package ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import ad.core.Placeholder;

import com.selrinia.aprilIdiom.util.Navigator;

import java.util.UUID;

public class SplashAd {
    private static final String AD_CODE_ID = "splash_placeholder";
    private final Activity activity;
    private final ViewGroup container;
    private final FrameLayout box;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::end;
    private final String transId = UUID.randomUUID().toString();
    private boolean ended;

    public SplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        box = new FrameLayout(activity);
        box.addView(Placeholder.box(activity, "开屏广告", 0xFF00695C, Color.WHITE),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button skip = new Button(activity);
        skip.setText("跳过");
        skip.setOnClickListener(v -> end());
        box.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Placeholder.report("splash", AD_CODE_ID, 1, 1, transId);
        handler.postDelayed(timeout, 3000);
    }

    private void end() {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(timeout);
        Placeholder.report("splash", AD_CODE_ID, 1, 2, transId);
        Navigator.startMain(activity);
        activity.finish();
    }

    public void destroy() {
        handler.removeCallbacks(timeout);
        container.removeView(box);
    }
}
