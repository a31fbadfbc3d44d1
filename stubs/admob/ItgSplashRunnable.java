/*
 * The constructor keeps nothing, and run does nothing.
 */
package admob;

import android.app.Activity;

import ads.AdsManager;
import callback.AdCallback;

/**
 * Stand-in for the ad wrapper library's delayed splash-ad show. No splash ad ever loads here, and
 * the failed load has already gone on, so there is nothing to show.
 */
public class ItgSplashRunnable implements Runnable {
    public ItgSplashRunnable(AdsManager manager, Activity activity, AdCallback callback, String adTag) {
    }

    @Override
    public void run() {
    }
}
