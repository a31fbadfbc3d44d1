package androidx.activity;

import android.content.Context;

import com.google.android.gms.ads.AdValue;

/** Stand-in for the ad wrapper library's ad-revenue logging (paid events to analytics). */
public class AdRevenueLogger {
    public static void logPaidAdImpression(Context context, AdValue value, String unitId, String adapterClass, int adType) {
    }

    public static void trackRevenue(AdValue value, String unitId, String trackingId) {
    }
}
