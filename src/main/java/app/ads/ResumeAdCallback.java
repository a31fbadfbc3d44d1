package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the loaded ad as AdManager.nativeOnboardingAd and notifies the shared listener, if one is
 * set.
 */
public final class ResumeAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder ad) {
        AdManager.nativeOnboardingAd = ad;
        if (AdManager.adListener != null) {
            AdManager.adListener.onAdReady();
        }
    }

    @Override
    public final void onFailed() {
        if (AdManager.adListener != null) {
            AdManager.adListener.onAdFailed();
        }
    }
}
