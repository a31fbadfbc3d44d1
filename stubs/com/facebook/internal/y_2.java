package com.facebook.internal;

/** Stand-in for a Facebook SDK internal that app.ads.bridge names. */
public class y_2 {
    public interface a_2 {
    }
}
