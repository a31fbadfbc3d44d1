/*
 * Runs a wrapped callback and then closes the activity's progress dialog.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewRefreshLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;
    public final PreviewActivity activity;

    public PreviewRefreshLambda(Function0<Unit> callback, PreviewActivity previewActivity) {
        super(0);
        this.callback = callback;
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        // If the callback throws, dismissProgressDialog is never reached and the dialog stays
        // open.
        this.callback.invoke();
        this.activity.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}
