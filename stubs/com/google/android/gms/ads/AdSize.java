package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads banner size. */
public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The standard 50 dp banner height, whatever the width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Always 50 here; the SDK derives it from the width.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
