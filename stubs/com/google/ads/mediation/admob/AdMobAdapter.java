package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter; only its class names the banner's network extras. */
public class AdMobAdapter {
}
