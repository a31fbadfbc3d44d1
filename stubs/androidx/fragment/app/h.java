package androidx.fragment.app;

import java.util.concurrent.CountDownLatch;

/** Stand-in for an R8-merged Crashlytics runnable (a forced report send, then a latch count-down). */
public class h implements Runnable {
    private final CountDownLatch latch;

    public h(int mode, Object owner, Object argument) {
        this.latch = (CountDownLatch) argument;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
