package com.applovin.exoplayer2.ui;

/** Stand-in for an AppLovin-bundled ExoPlayer UI internal that androidx.activity.DispatchRunnable (case 13) names. */
public class f_2 {
    public void b() {
    }
}
