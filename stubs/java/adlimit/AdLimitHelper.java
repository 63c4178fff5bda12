// Stand-in for the ad network module's limit store: keeps the server's limit code per adsense id.
package adlimit;

import com.selrinia.aprilIdiom.util.PrefsUtil;

public class AdLimitHelper {
    public static void saveLimit(String limitCode, String adsenseId) {
        PrefsUtil.putString("adLimit_" + adsenseId, limitCode);
    }
}
