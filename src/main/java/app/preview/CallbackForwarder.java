/*
 * Wraps another zero-argument callback, runs it when invoked and returns Unit.INSTANCE whatever
 * the wrapped callback returned.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public CallbackForwarder(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
