package uh;

/** Stand-in for OkHttp's HTTP/2 Settings, whose members uh.j_2 calls are package-private in okhttp 3.14.9. */
public final class v_2 {
    /** initialWindowSize: HTTP/2's default. */
    public int a() {
        return 65535;
    }

    /** merge(other) */
    public void b(v_2 other) {
    }
}
