package applovin;

import android.app.Activity;

import admob.ItgTimeoutRunnable;
import callback.AdCallback;

/** Stand-in for the ad wrapper library's MAX splash timeout: the same job as the AdMob one. */
public class AppLovinTimeoutRunnable extends ItgTimeoutRunnable {
    public AppLovinTimeoutRunnable(AppLovinAdsManager manager, Activity activity, AdCallback callback) {
        super(manager, activity, callback, null);
    }
}
