package com.ads.control.admob;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for the ad wrapper library's app-open ad manager (the fields the app's copies read): no ad ever loads. */
public class AppOpenManager {
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
}
