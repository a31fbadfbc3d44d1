package androidx.activity;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public final ComponentActivity c;

    public c_2(ComponentActivity c) {
        this.c = c;
    }

    @Override
    public final Object invoke() {
        c.reportFullyDrawn();
        return null;
    }
}
