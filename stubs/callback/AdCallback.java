package callback;

import admodel.AdHolder;
import admodel.InterstitialHolder;

/** Stand-in for the ad wrapper library's one ad callback: every method is an open no-op. */
public class AdCallback {
    /** The ad was closed or skipped: go on to the next screen. */
    public void onNextAction() {
    }

    public void onLoaded(AdHolder ad) {
    }

    public void onFailed() {
    }

    public void onInterstitialLoaded(InterstitialHolder ad) {
    }
}
