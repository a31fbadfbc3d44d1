package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Same handling as ResumeAdCallback: a loaded ad replaces AdManager.nativeOnboardingAd and the
 * listener is notified.
 */
public final class ResumeAdFallbackCallback extends AdCallback {
    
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
