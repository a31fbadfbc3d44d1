package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection; a_2 is its bind request that androidx.activity.b (case 19) names. */
public class g0_2 {
    public static class a_2 {
        public Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
