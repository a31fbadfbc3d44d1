package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.b.z_2;

/** Stand-in for an R8-merged lambda (Cursor::moveToNext) that app.ads.bridge names: no cursor is read. */
public class h extends z_2 {
    public h(int mode) {
        super(mode);
    }
}
