package app.ads.bridge;

import android.util.Log;

import callback.AdCallback;
import listener.AdListener;

public final class SplashFallbackRunnable implements Runnable {

    public final AdsManager adHolder;
    public final androidx.appcompat.app.c_2 adConfig;
    public final AdListener placement;
    public final String activity;

    @Override
    public void run() {
        // Shows the ad again only if one is still held and no loading splash is up; otherwise the
        // runnable does nothing. The ad is shown through the singleton, not through adHolder.
        if (adHolder.splashAd != null && !adHolder.isShowLoadingSplash) {
            Log.i("AcmeAdmob", "show ad splash when show fail in background");
            AdsManager manager = AdsManager.getInstance();

            AdListener placement = this.placement;
            String activity = this.activity;
            manager.showSplash(adConfig, placement, activity);
        }
    }

    /**
     * placement is taken as an AdCallback but stored as an AdListener, so AdCallback must be
     * assignable to AdListener.
     */
    public SplashFallbackRunnable(AdsManager adHolder, androidx.appcompat.app.c_2 adConfig, AdCallback placement, String activity) {
        this.adHolder = adHolder;
        this.adConfig = adConfig;
        this.placement = placement;
        this.activity = activity;
    }
}
