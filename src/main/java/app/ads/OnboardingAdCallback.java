package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the loaded ad in AdManager.splashAd, then notifies the shared listener; a failure only
 * notifies it.
 */
public final class OnboardingAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder onboardingAd) {
        AdManager.splashAd = onboardingAd;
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
