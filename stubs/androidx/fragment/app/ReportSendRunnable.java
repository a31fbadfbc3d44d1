package androidx.fragment.app;

import java.util.concurrent.CountDownLatch;

/** Stand-in for a Crashlytics runnable (a forced report send, then a latch count-down). */
public class ReportSendRunnable implements Runnable {
    private final CountDownLatch latch;

    public ReportSendRunnable(int mode, Object owner, Object argument) {
        this.latch = (CountDownLatch) argument;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
