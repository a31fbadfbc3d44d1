package com.applovin.exoplayer2.a;

/** Stand-in for AppLovin-bundled ExoPlayer internals that app.ads.bridge names. */
public class b {
    public static class a_2 {
    }
}
