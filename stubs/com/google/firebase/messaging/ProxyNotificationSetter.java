package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's proxy-notification initializer that androidx.activity.DispatchRunnable (case 17) names. */
public class ProxyNotificationSetter implements Runnable {
    public ProxyNotificationSetter(Context context, boolean delegationEnabled, TaskCompletionSource<?> source) {
    }

    @Override
    public void run() {
    }
}
