package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

/** Stand-in for the Google Mobile Ads interstitial; the stand-in SDK never loads one. */
public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();
}
