package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the loaded ad in AdManager.nativeLanguageAd, then notifies the shared listener; a failure
 * only notifies it.
 */
public final class OnboardingAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder ad) {
        AdManager.nativeLanguageAd = ad;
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
