package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads response info. */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        // Always null here, unlike the SDK.
        return null;
    }
}
