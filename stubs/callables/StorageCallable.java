package callables;

import java.util.concurrent.Callable;

/** Stand-in for Firebase Remote Config's storage-read lambda (app.review's copy names it): nothing is stored, so it reads null. */
public class StorageCallable implements Callable {
    public StorageCallable(Object storage, int mode) {
    }

    @Override
    public Object call() {
        return null;
    }
}
