package com.applovin.exoplayer2.j;

/** Stand-in for an AppLovin-bundled ExoPlayer internal that app.ads.bridge names. */
public class h {
}
