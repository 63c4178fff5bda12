package sdk.bridge;

import ad.core.BannerAd;
import com.selrinia.aprilIdiom.util.LogUtil;
import com.selrinia.aprilIdiom.util.StringUtil;

import org.json.JSONObject;

/**
 * Static state shared by every banner call. The last loaded banner and the pending banner are each
 * kept until destroyBanners.
 */
public class AdBannerUtil {
    public static String viewName;
    public static BannerAd pendingBannerAd;

    public static long loadAdTime;

    public static BannerAd bannerAd;


    public static void showBanner(String type, String _viewName) {
        LogUtil.log("AdBannerSelectUtil show  type = " + type + "，viewName = " + _viewName);
        if (null == type || null == _viewName) {
            return;
        }
        // Fallback id for any type other than "top" or "bottom". The bottom banner on the sign-in
        // view uses the same id.
        String adCodeId = "b6476bf24985dd";

        if (type.equals("top")) {
            //banner ID
            adCodeId = "b6476bea1ce5d9";
        } else if (type.equals("bottom")) {
            if (isSigninView(_viewName)) {
                adCodeId = "b6476bf24985dd";
            } else {
                adCodeId = "b6476bf04048f7";
            }
        }

        long currentTime = System.currentTimeMillis();
        LogUtil.log("AdBannerSelectUtil currentTime = " + currentTime + "，loadAdTime = " + loadAdTime);
        //500毫秒内重复请求时加载到待展示的广告
        if (currentTime - loadAdTime < 500 && StringUtil.isEqual(_viewName, viewName)) {
            // A repeat request for the same view within 500 ms of the last main load goes into
            // pendingBannerAd and leaves bannerAd alone. For example, with loads for one view at
            // t=1000 and t=1300, the second one goes to the pending slot.
            pendingBannerAd = new BannerAd();
            pendingBannerAd.load(adCodeId);
            viewName = "";
            return;
        }

        // The time is only stamped here, so the 500 ms window counts from the last main load, not
        // from a pending one.
        loadAdTime = System.currentTimeMillis();
        viewName = _viewName;
        bannerAd = new BannerAd();
        bannerAd.load(adCodeId);
    }

    public static void destroyBanners(JSONObject param) {
        // param is only logged, but it must be non-null. handleSdkCall never passes null.
        LogUtil.log("AdBannerSelectUtil" + param.toString());
        if (null != bannerAd) {
            bannerAd.destroy();
        }
        if (null != pendingBannerAd) {
            pendingBannerAd.destroy();
        }
    }

    private static Boolean isSigninView(String viewName) {
        Boolean isShow = false;
        // Exact, case-sensitive match.
        if (viewName.equals("PageSigninView")) {
            isShow = true;
        }
        return isShow;
    }
}
