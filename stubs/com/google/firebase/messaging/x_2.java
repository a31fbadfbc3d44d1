package com.google.firebase.messaging;

import android.content.SharedPreferences;

/** Stand-in for Firebase Cloud Messaging's token store. */
public class x_2 {
    public SharedPreferences a;

    public static class a_2 {
        public String a;

        public static String a(String token, String appVersion, long timestamp) {
            return token;
        }
    }
}
