package app.preview;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewInjector implements f.b {

    public final BindingPreviewActivity host;

    public PreviewInjector(BindingPreviewActivity activity) {
        this.host = activity;
    }

    // Injects dependencies only once.
    @Override
    public final void a() {
        BindingPreviewActivity activity = this.host;
        // The flag is set before inject() runs, so any later a() call skips injection, even if
        // inject() threw.
        if (!activity.injected) {
            activity.injected = true;
            PreviewActivityInjector injector = (PreviewActivityInjector) activity.d();
            PreviewActivity previewActivity = (PreviewActivity) activity;
            injector.inject();
        }
    }
}
