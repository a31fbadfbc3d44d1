package uh;

/** Stand-in for OkHttp's Http2Stream: its writeBytesMaximum, internal in OkHttp. */
public final class Http2Stream {
    public long writeBytesMaximum;
}
