package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * This shared instance holds no state. invoke() does nothing except return Unit.INSTANCE.
     */
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();
    public EmptyUnitLambda() {
        super(0);
    }
    @Override
    public final Unit invoke() {
      return Unit.INSTANCE;
    }
}
