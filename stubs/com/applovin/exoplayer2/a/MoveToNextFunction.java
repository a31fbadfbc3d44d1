package com.applovin.exoplayer2.a;

import android.database.Cursor;

import persistence.EventStore;

/** Stand-in for a Cursor::moveToNext function that app.ads.bridge names. */
public class MoveToNextFunction implements EventStore.Function {
    public MoveToNextFunction(int mode) {
    }

    @Override
    public Object apply(Object in) {
        return ((Cursor) in).moveToNext();
    }
}
