package applovin;

import android.app.Activity;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's delayed MAX splash load: no fill, so unless timed out the splash goes on. */
public class AppLovinLoadRunnable implements Runnable {
    private final AppLovinAdsManager manager;
    private final AdCallback callback;

    public AppLovinLoadRunnable(AppLovinAdsManager manager, Activity activity, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.finishSplash(callback);
    }
}
