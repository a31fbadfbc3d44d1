package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's proxy-notification initializer that androidx.activity.b (case 17) names. */
public class q_2 implements Runnable {
    public q_2(Context context, boolean delegationEnabled, TaskCompletionSource<?> source) {
    }

    @Override
    public void run() {
    }
}
