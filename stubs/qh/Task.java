package qh;

/** Stand-in for OkHttp 4's internal Task (okhttp3.internal.concurrent; the served okhttp 3.14.9 has none): what uh.ApplySettingsTask uses. */
public abstract class Task {
    public Task(String name, boolean cancelable) {
    }

    /** Nanoseconds until the next run, or -1 for none. */
    public abstract long runOnce();
}
