// Stand-in for the ad network module's ad views: builds the plain placeholder boxes and reports each ad through AdReporter.
package ad.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.selrinia.aprilIdiom.dto.AdReportConfig;
import com.selrinia.aprilIdiom.network.logReport.AdReporter;

import java.util.UUID;

public class Placeholder {
    public static TextView box(Context context, String word, int background, int textColor) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
        return view;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // type: 1 splash, 2 banner, 3 insert, 4 reward; status: 1 shown, 2 closed.
    public static void report(String adsenseId, String adCodeId, int type, int status, String transId) {
        AdReportConfig config = new AdReportConfig();
        config.adReportId = UUID.randomUUID().toString();
        config.adsenseId = adsenseId;
        config.adCodeId = adCodeId;
        config.type = type;
        config.status = status;
        config.reason = "";
        config.revenue = "0";
        config.ecpm = "0";
        config.transId = transId;
        config.boxId = "";
        AdReporter.reportAd(config);
    }
}
