package ads;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's AppLovin splash callback: the same job as the AdMob one. */
public class AppLovinSplashCallback extends ItgSplashCallback {
    public AppLovinSplashCallback(AdCallback callback) {
        super(callback);
    }
}
