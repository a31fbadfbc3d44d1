package com.applovin.exoplayer2.b;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import persistence.EventStore;

/** Stand-in for a payload-chunk cursor reader that app.ads.bridge names. */
public class PayloadChunksReader implements EventStore.Function {
    public PayloadChunksReader(int mode) {
    }

    // The chunks' column 0 blobs, joined in the cursor's row order.
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
