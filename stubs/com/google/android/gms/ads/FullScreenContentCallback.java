package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads full-screen ad callback. */
public abstract class FullScreenContentCallback {
}
