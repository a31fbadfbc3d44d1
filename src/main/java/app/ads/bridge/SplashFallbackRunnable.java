/*
 * Retries showing the splash ad. When run, if the holder still has a splash ad and no loading
 * splash is showing, it asks the singleton manager to show the splash for the stored activity,
 * callback and tag.
 */
package app.ads.bridge;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;
import callback.AdCallback;

public final class SplashFallbackRunnable implements Runnable {

    public final AdsManager adHolder;
    public final AppCompatActivity activity;
    public final AdCallback callback;
    public final String adTag;

    @Override
    public void run() {
        // Nothing happens if the splash was cleared or a loading splash is already on screen.
        if (adHolder.splashAd != null && !adHolder.isShowLoadingSplash) {
            Log.i("AcmeAdmob", "show ad splash when show fail in background");
            AdsManager manager = AdsManager.getInstance();

            manager.showSplash(activity, callback, adTag);
        }
    }

    public SplashFallbackRunnable(AdsManager adHolder, AppCompatActivity activity, AdCallback callback, String adTag) {
        this.adHolder = adHolder;
        this.activity = activity;
        this.callback = callback;
        this.adTag = adTag;
    }
}
