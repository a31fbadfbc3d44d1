package qh;

/** Stand-in for OkHttp 4's internal Task (okhttp3.internal.concurrent; the served okhttp 3.14.9 has none): what uh.j_2 uses. */
public abstract class a_2 {
    public a_2(String name, boolean cancelable) {
    }

    /** runOnce(): nanoseconds until the next run, or -1 for none. */
    public abstract long a();
}
