package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyWallpaperLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * This shared instance holds no state. invoke() does nothing except return Unit.INSTANCE.
     */
    public static final EmptyWallpaperLambda INSTANCE = new EmptyWallpaperLambda();
    public EmptyWallpaperLambda() {
        super(0);
    }
    @Override
    public final Unit invoke() {
      return Unit.INSTANCE;
    }
}
