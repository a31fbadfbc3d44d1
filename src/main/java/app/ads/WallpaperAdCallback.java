package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * A loaded ad goes into AdManager.nativeThemeAd; both outcomes notify the shared listener if one is
 * set.
 */
public final class WallpaperAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder ad) {
        AdManager.nativeThemeAd = ad;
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
