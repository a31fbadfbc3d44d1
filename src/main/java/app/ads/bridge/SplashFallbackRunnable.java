package app.ads.bridge;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsManager;
import callback.AdCallback;

public final class SplashFallbackRunnable implements Runnable {

    public final AdsManager adHolder;
    public final AppCompatActivity adConfig;
    public final AdCallback placement;
    public final String activity;

    @Override
    public void run() {
        // Shows the ad again only if one is still held and no loading splash is up; otherwise the
        // runnable does nothing. The ad is shown through the singleton, not through adHolder.
        if (adHolder.splashAd != null && !adHolder.isShowLoadingSplash) {
            Log.i("AcmeAdmob", "show ad splash when show fail in background");
            AdsManager manager = AdsManager.getInstance();

            AdCallback placement = this.placement;
            String activity = this.activity;
            manager.showSplash(adConfig, placement, activity);
        }
    }

    public SplashFallbackRunnable(AdsManager adHolder, AppCompatActivity adConfig, AdCallback placement, String activity) {
        this.adHolder = adHolder;
        this.adConfig = adConfig;
        this.placement = placement;
        this.activity = activity;
    }
}
