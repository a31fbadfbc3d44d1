package applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's MAX splash listener; the stand-in ad never calls it. */
public class AppLovinInterstitialListener implements MaxAdListener {
    public AppLovinInterstitialListener(AppLovinAdsManager manager, Activity activity, AdCallback callback) {
    }
}
