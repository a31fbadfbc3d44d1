package com.google.firebase.messaging;

import android.content.Context;

import appcore.AppInstance;

/** Stand-in for Firebase Cloud Messaging (the R8-named members the app's copies call). */
public class FirebaseMessaging {
    public Context d;
    public AppInstance a;
    public Metadata j;

    public static x_2 c(Context context) {
        return new x_2();
    }

    public interface Metadata {
        String a();
    }
}
