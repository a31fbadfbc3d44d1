package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads ad listener (the stand-in ads only ever fail to load). */
public abstract class AdListener {
    public void onAdFailedToLoad() {
    }
}
