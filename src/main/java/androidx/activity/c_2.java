package androidx.activity;

public final class c_2 implements ne.a_2 {
    public final ComponentActivity c;

    public c_2(ComponentActivity c) {
        this.c = c;
    }

    @Override
    public final Object d() {
        c.reportFullyDrawn();
        return null;
    }
}
