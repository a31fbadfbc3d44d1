package com.facebook.internal;

import java.util.concurrent.Callable;

/** Stand-in for Firebase Remote Config's storage write (app.review's copy names it): nothing is written. */
public class StorageWriteCallable implements Callable {
    public StorageWriteCallable(int mode, Object owner, Object argument) {
    }

    @Override
    public Object call() {
        return null;
    }
}
