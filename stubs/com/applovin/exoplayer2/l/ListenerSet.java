package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin-bundled ExoPlayer's ListenerSet. */
public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
