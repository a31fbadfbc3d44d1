package app.ads;

import callback.AdCallback;

import admodel.AdHolder;

/**
 * Stores the setting screen's native ad and notifies the listener. With no listener set, both
 * events are dropped.
 */
public final class ConsentAdCallback extends AdCallback {
    @Override
    public final void onLoaded(AdHolder ad) {
        AdManager.nativeSettingAd = ad;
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
