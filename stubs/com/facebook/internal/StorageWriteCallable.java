package com.facebook.internal;

import java.util.concurrent.Callable;

/** Stand-in for an R8-merged Firebase Remote Config lambda (app.review's storage write): nothing is written. */
public class StorageWriteCallable implements Callable {
    public StorageWriteCallable(int mode, Object owner, Object argument) {
    }

    @Override
    public Object call() {
        return null;
    }
}
