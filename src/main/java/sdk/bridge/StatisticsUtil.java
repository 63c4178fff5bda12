/*
 * Only logs a line on init; the channel argument is not used.
 */
package sdk.bridge;

import com.selrinia.aprilIdiom.util.LogUtil;

public class StatisticsUtil {
    public static void init(String channel) {
        LogUtil.log("StatisticsSDKUtil init");
    }
}
