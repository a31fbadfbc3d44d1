package uh;

/** Stand-in for OkHttp's Http2Stream: its writeBytesMaximum, internal in OkHttp. */
public final class r_2 {
    public long f;
}
