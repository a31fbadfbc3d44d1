package com.applovin.exoplayer2.ui;

/** Stand-in for an AppLovin-bundled ExoPlayer UI internal that androidx.activity.DispatchRunnable (case 12) names. */
public class d_2 {
    public static void a(d_2 view) {
    }
}
