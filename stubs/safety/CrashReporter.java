package safety;

/** Stand-in for an ad SDK's crash shield (Facebook-SDK style) that androidx.activity.DispatchRunnable (case 14) names: nothing is disabled or reported. */
public class CrashReporter {
    public static boolean isDisabled(Class<?> owner) {
        return false;
    }

    public static void report(Class<?> owner, Throwable error) {
    }
}
