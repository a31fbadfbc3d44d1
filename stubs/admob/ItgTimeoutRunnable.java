package admob;

import android.app.Activity;

import ads.AdsManager;
import callback.AdCallback;

/** Stand-in for the ad wrapper library's splash timeout: gives up on the splash ad and goes on. */
public class ItgTimeoutRunnable implements Runnable {
    private final AdsManager manager;
    private final AdCallback callback;

    public ItgTimeoutRunnable(AdsManager manager, Activity activity, AdCallback callback, String adTag) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.finishSplash(callback);
    }
}
