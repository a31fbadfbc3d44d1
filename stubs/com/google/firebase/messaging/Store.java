/*
 * Token.encode returns the token unencoded.
 */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

/** Stand-in for Firebase Cloud Messaging's token store. */
public class Store {
    public SharedPreferences preferences;

    public static class Token {
        public String token;

        public static String encode(String token, String appVersion, long timestamp) {
            return token;
        }
    }
}
