/*
 * Ignores the activity and ad tag and ends the splash on a failed load.
 */
package admob;

import android.app.Activity;

import ads.AdsManager;
import callback.AdCallback;

/** Stand-in for the ad wrapper library's AdMob splash-interstitial load callback. */
public class ItgInterstitialListener {
    private final AdsManager manager;
    private final AdCallback callback;

    public ItgInterstitialListener(AdsManager manager, Activity activity, AdCallback callback, String adTag) {
        this.manager = manager;
        this.callback = callback;
    }

    /** No fill: unless the timeout came first, the splash goes on. */
    public void onAdFailedToLoad() {
        manager.finishSplash(callback);
    }
}
