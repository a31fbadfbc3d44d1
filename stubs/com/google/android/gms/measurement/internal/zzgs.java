package com.google.android.gms.measurement.internal;

/** Stand-in for the Firebase analytics event listener type (play-services-measurement-sdk-api, not served). */
public interface zzgs {
}
