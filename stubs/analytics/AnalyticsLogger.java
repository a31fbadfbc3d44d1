package analytics;

import android.util.Log;

/** Stand-in for the app's Firebase Analytics event logger: events only go to the log. */
public final class AnalyticsLogger {
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }

    /** params is always null at the call sites. */
    public void logEvent(Object params, String event) {
        Log.d("AnalyticsLogger", event);
    }
}
