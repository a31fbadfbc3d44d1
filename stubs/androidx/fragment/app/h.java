package androidx.fragment.app;

/** Stand-in for an R8-merged Crashlytics runnable (a forced report send, then a latch count-down). */
public class h implements Runnable {
    public h(int mode, Object owner, Object argument) {
    }

    @Override
    public void run() {
    }
}
