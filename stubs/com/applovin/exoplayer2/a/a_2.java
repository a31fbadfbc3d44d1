package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h;

/** Stand-in for AppLovin-bundled ExoPlayer's analytics collector (the members app.ads.bridge and androidx.activity.DispatchRunnable call). */
public class a_2 {
    public static void b0(a_2 collector) {
    }

    public static void N(b.a_2 eventTime, ad_2 loadEvent, h mediaLoad, b listener) {
    }
}
