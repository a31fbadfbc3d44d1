package uh;

/** Stand-in for OkHttp's HTTP/2 Settings, whose members uh.ApplySettingsTask calls are package-private in okhttp 3.14.9. */
public final class Settings {
    /** HTTP/2's default. */
    public int initialWindowSize() {
        // Always 65535 here; OkHttp returns the peer's own value when one is set.
        return 65535;
    }

    public void merge(Settings other) {
    }
}
