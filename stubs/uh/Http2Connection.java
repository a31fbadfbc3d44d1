package uh;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkHttp's Http2Connection, whose members uh.ApplySettingsTask reads are internal (package-private in okhttp 3.14.9). */
public final class Http2Connection {
    public final Writer writer = new Writer();
    public Settings peerSettings = new Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final TaskQueue settingsListenerQueue = new TaskQueue();
    public String connectionName = "";

    public void failConnection(IOException e) {
    }

    /** The connection's reader, with its outer connection. */
    public static final class ReaderRunnable {
        public final Http2Connection this$0;

        public ReaderRunnable(Http2Connection connection) {
            this$0 = connection;
        }
    }

    /** Http2Writer. */
    public static final class Writer {
        /**
         * No-op here; OkHttp's writer applies the settings and sends a SETTINGS acknowledgement.
         */
        public void applyAndAckSettings(Settings settings) throws IOException {
        }
    }

    public static final class TaskQueue {
        /**
         * No-op here; OkHttp's queue runs the task after the delay.
         */
        public void schedule(qh.Task task, long delayNanos) {
        }
    }
}
