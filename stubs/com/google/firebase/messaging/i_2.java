package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Firebase Cloud Messaging's broadcast processor: nothing is delivered. */
public class i_2 {
    public i_2(Context context) {
    }

    public void c(Intent intent) {
    }
}
