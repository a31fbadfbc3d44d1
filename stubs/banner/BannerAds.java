package banner;

import android.content.Context;
import android.util.Log;

import ads.AdsManager;

/** Stand-in for the ad wrapper library's banner helper. */
public class BannerAds {
    private static final BannerAds INSTANCE = new BannerAds();

    public static BannerAds getInstance() {
        return INSTANCE;
    }

    public final AdsManager adsManager = AdsManager.getInstance();

    /** Only logs that a test unit id is in use. */
    public static void notifyTestAd(Context context, int adType, String unitId) {
        Log.w("BannerAds", "test ad unit: " + unitId);
    }
}
