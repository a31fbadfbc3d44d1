package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for AppLovin MAX's interstitial: it never loads. */
public class MaxInterstitialAd {
    /**
     * Ignores the listener, unlike AppLovin MAX.
     */
    public void setListener(MaxAdListener listener) {
    }
}
