package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Firebase Cloud Messaging's broadcast processor: nothing is delivered. */
public class FcmBroadcastProcessor {
    public FcmBroadcastProcessor(Context context) {
    }

    public void process(Intent intent) {
    }
}
