package clock;

import analytics.AnalyticsLogger;

/**
 * defaultIndex is assigned in the static block rather than at its declaration, so it is not a
 * compile-time constant. Reading it therefore sets up the analytics logger once, before the
 * events the readers send.
 */
public final class AppConstants {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        AnalyticsLogger.getInstance();
    }
}
