package com.applovin.exoplayer2.b;

import persistence.EventStore;

/** Stand-in for an R8-merged lambda (a payload-chunk cursor reader) that app.ads.bridge names. */
public class z_2 implements EventStore.Function {
    public z_2(int mode) {
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
