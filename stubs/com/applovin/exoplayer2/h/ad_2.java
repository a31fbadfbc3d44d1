package com.applovin.exoplayer2.h;

/** Stand-in for an AppLovin-bundled ExoPlayer internal that app.ads.bridge names. */
public class ad_2 {
}
