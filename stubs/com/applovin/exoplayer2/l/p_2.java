package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin-bundled ExoPlayer's ListenerSet. */
public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
