package androidx.appcompat.widget;

/** Stand-in for appcompat's package-private TooltipCompatHandler, whose show(false) runnable androidx.activity.b (case 3) copies. */
public class c2_2 {
    public void c(boolean fromTouch) {
    }
}
