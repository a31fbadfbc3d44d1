package androidx.activity;

import android.content.Context;

import com.google.android.gms.ads.AdValue;

/** Stand-in for the ad wrapper library's R8-merged ad-revenue logging (paid events to analytics). */
public class r_2 {
    public static void s(Context context, AdValue value, String unitId, String adapterClass, int adType) {
    }

    public static void t(AdValue value, String unitId, String trackingId) {
    }
}
