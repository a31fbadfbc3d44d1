package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's SharedPreferencesQueue that androidx.activity.DispatchRunnable (case 18) names. */
public class SharedPreferencesQueue {
    public SharedPreferences sharedPreferences;
    public String queueName;
    public String itemSeparator;
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();
}
