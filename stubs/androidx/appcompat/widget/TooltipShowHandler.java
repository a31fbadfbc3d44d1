package androidx.appcompat.widget;

/** Stand-in for appcompat's package-private TooltipCompatHandler, whose show(false) runnable androidx.activity.DispatchRunnable (case 3) copies. */
public class TooltipShowHandler {
    /**
     * Shows nothing here; appcompat's handler shows the tooltip.
     */
    public void show(boolean fromTouch) {
    }
}
