package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admob.ItgInterstitialListener;
import admodel.AdHolder;
import admodel.InterstitialHolder;
import callback.AdCallback;

/**
 * Stand-in for the ad wrapper library's AdsManager (with its AdMob splash-interstitial state). No
 * ad ever fills, so every flow that waits for one goes on: loads fail at once, an interstitial
 * show goes straight to onNextAction, a native show hides its slot.
 */
public class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    /** mediationType 0 is AdMob, 1 AppLovin MAX. */
    public static class AdConfig {
        public int mediationType;
        public String adTag;
    }

    public final AdConfig adConfig = new AdConfig();
    public Context context;
    public InterstitialAd splashAd;
    public boolean isTimeout;
    public boolean isSplashDone;
    public boolean isShowLoadingSplash;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;

    public static void loadInterstitial(Context context, String unitId, ItgInterstitialListener listener, String adTag) {
        listener.onAdFailedToLoad();
    }

    public void loadInterstitial(Context context, String unitId, AdCallback callback) {
        callback.onFailed();
    }

    public void loadNativeAd(Context context, String unitId, int layoutRes, AdCallback callback) {
        callback.onFailed();
    }

    public void showNativeAd(Activity activity, AdHolder ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        container.setVisibility(View.GONE);
    }

    public void showAds(Activity activity, InterstitialHolder ad, AdCallback callback) {
        callback.onNextAction();
    }

    public void showSplash(AppCompatActivity activity, AdCallback callback, String adTag) {
        callback.onNextAction();
    }

    /** Ends the wait for the splash ad once (failed load or timeout) and goes on. */
    public void finishSplash(AdCallback callback) {
        if (isSplashDone) return;
        isSplashDone = true;
        isShowLoadingSplash = false;
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        callback.onNextAction();
    }
}
