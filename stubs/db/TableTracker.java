package db;

import java.io.Closeable;

/** Stand-in for Room InvalidationTracker's private auto-close state (lock, flag, table tracker, cleanup statement) that androidx.activity.DispatchRunnable (case 6) names. */
public class TableTracker {
    public final Object lock = new Object();
    public boolean initialized;
    public final Tables tables = new Tables();
    public Closeable resource;

    public static class Tables {
        public void reset() {
        }
    }
}
