package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the loaded splash ad, then notifies the shared listener; a failure only notifies it.
 */
public final class SplashAdCallback extends AdCallback {
    
    @Override
    public final void onLoaded(AdHolder splashAd) {
        AdManager.splashAd = splashAd;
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
