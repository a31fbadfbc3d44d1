package app.preview;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewRefreshLambda extends oe.k_2 implements ne.a_2 {
    public final ne.a_2<de.n_2> callback;
    public final PreviewActivity activity;

    public PreviewRefreshLambda(ne.a_2<de.n_2> function0, PreviewActivity previewActivity) {
        super(0);
        this.callback = function0;
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        // Runs the callback first, then dismisses the progress dialog. If the callback throws, the
        // dialog stays open.
        this.callback.d();
        int state = PreviewActivity.loadingState;
        this.activity.dismissProgressDialog();
        return de.n_2.a;
    }
}
