/*
 * Adapts ComponentActivity.reportFullyDrawn() to a Kotlin Function0: invoke() reports the activity
 * as fully drawn and returns null.
 */
package androidx.activity;

public final class ReportFullyDrawnAction implements kotlin.jvm.functions.Function0<Object> {
    public final ComponentActivity activity;

    public ReportFullyDrawnAction(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
