package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's adapter status. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
