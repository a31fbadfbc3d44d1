package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the loaded wallpaper ad, then notifies the shared listener when one is set.
 */
public final class LanguageAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder ad) {
        AdManager.nativeWallpaperAd = ad;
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
