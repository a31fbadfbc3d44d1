package applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.AdsManager;

/** Stand-in for the ad wrapper library's AppLovin MAX manager: the same splash state as the AdMob one, plus its interstitial. */
public class AppLovinAdsManager extends AdsManager {
    private static final AppLovinAdsManager INSTANCE = new AppLovinAdsManager();

    public static AppLovinAdsManager getInstance() {
        return INSTANCE;
    }

    public MaxInterstitialAd interstitialSplash;

    public MaxInterstitialAd createInterstitial(Activity activity, String unitId) {
        return new MaxInterstitialAd();
    }
}
