package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection; BindRequest is the request that androidx.activity.DispatchRunnable (case 19) names. */
public class WithinAppServiceConnection {
    public static class BindRequest {
        public Intent intent;
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    }
}
