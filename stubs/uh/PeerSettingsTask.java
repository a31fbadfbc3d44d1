package uh;

import kotlin.jvm.internal.Ref;

/** Stand-in for OkHttp's task that tells the connection listener of new peer settings. */
public final class PeerSettingsTask extends qh.Task {
    public PeerSettingsTask(String name, Http2Connection connection, Ref.ObjectRef<Settings> settings) {
        super(name, true);
    }

    @Override
    public long runOnce() {
        // Does nothing here; OkHttp's task notifies the connection's listener.
        return -1L;
    }
}
