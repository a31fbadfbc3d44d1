package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the native language ad loaded at the splash, then notifies the shared listener; a failure
 * only notifies it.
 */
public final class SplashAdCallback extends AdCallback {
    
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
