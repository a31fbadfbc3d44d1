package uh;

import kotlin.jvm.internal.Ref;

/** Stand-in for OkHttp's task that tells the connection listener of new peer settings. */
public final class g_2 extends qh.a_2 {
    public g_2(String name, f_2 connection, Ref.ObjectRef<v_2> settings) {
        super(name, true);
    }

    @Override
    public long a() {
        return -1L;
    }
}
