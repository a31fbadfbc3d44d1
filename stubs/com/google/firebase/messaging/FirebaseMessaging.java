package com.google.firebase.messaging;

import android.content.Context;

import appcore.AppInstance;

/** Stand-in for Firebase Cloud Messaging (the members the app's copies call). */
public class FirebaseMessaging {
    public Context context;
    public AppInstance app;
    public Metadata metadata;

    public static Store getStore(Context context) {
        return new Store();
    }

    public interface Metadata {
        String getAppVersionCode();
    }
}
