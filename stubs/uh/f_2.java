package uh;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkHttp's Http2Connection, whose members uh.j_2 reads are internal (package-private in okhttp 3.14.9). */
public final class f_2 {
    /** writer */
    public final Writer A = new Writer();
    /** peerSettings */
    public v_2 u = new v_2();
    /** streams */
    public final Map<Integer, r_2> e = new LinkedHashMap<>();
    /** settingsListenerQueue */
    public final TaskQueue m = new TaskQueue();
    /** connectionName */
    public String f = "";

    /** failConnection */
    public void b(IOException e) {
    }

    /** ReaderRunnable, with its outer connection. */
    public static final class c_2 {
        public final f_2 this$0;

        public c_2(f_2 connection) {
            this$0 = connection;
        }
    }

    /** Http2Writer: applyAndAckSettings. */
    public static final class Writer {
        public void a(v_2 settings) throws IOException {
        }
    }

    /** TaskQueue: schedule(task, delayNanos). */
    public static final class TaskQueue {
        public void c(qh.a_2 task, long delayNanos) {
        }
    }
}
