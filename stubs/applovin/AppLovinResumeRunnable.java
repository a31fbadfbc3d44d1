package applovin;

import android.app.Activity;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's MAX "show the splash ad again on resume": no ad ever loads, so nothing to show. */
public class AppLovinResumeRunnable implements Runnable {
    public AppLovinResumeRunnable(Activity activity, AdCallback callback) {
    }

    @Override
    public void run() {
    }
}
