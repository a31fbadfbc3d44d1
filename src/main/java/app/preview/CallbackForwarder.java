package app.preview;

public final class CallbackForwarder extends oe.k_2 implements ne.a_2 {
    public final ne.a_2<de.n_2> callback;

    public CallbackForwarder(ne.a_2<de.n_2> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object d() {
        this.callback.d();
        return de.n_2.a;
    }
}
