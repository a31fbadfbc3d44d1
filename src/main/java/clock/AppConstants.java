package clock;

import r8.Bootstrap;

/**
 * defaultIndex is assigned in the static block rather than at its declaration, so it is not a
 * compile-time constant. Reading it therefore triggers Bootstrap.init() once.
 */
public final class AppConstants {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        Bootstrap.init();
    }
}
