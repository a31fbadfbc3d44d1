package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's SharedPreferencesQueue (prefs, key, separator, items) that androidx.activity.b (case 18) names. */
public class w_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
