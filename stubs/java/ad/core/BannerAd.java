// Stand-in for the ad network module's banner: a placeholder strip at the bottom of the current screen.
package ad.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrinia.aprilIdiom.util.ActivityHolder;

import java.util.UUID;

public class BannerAd {
    private final String transId = UUID.randomUUID().toString();
    private TextView view;
    private String adCodeId;

    public void load(String adCodeId) {
        this.adCodeId = adCodeId;
        Activity activity = ActivityHolder.activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        view = Placeholder.box(activity, "Banner 广告", 0xFFFFE082, 0xFF212121);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Placeholder.dp(activity, 50), Gravity.BOTTOM));
        Placeholder.report("banner", adCodeId, 2, 1, transId);
    }

    public void destroy() {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        Placeholder.report("banner", adCodeId, 2, 2, transId);
    }
}
