package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads paid-event value. */
public class AdValue {
    public long getValueMicros() {
        // Always 0 here, unlike the SDK.
        return 0L;
    }
}
