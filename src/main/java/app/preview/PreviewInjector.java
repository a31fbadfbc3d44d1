package app.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewInjector implements OnContextAvailableListener {

    public final BindingPreviewActivity host;

    public PreviewInjector(BindingPreviewActivity activity) {
        this.host = activity;
    }

    // Injects dependencies only once.
    @Override
    public final void onContextAvailable(Context context) {
        BindingPreviewActivity activity = this.host;
        // The flag is set before inject() runs, so any later call skips injection, even if
        // inject() threw.
        if (!activity.injected) {
            activity.injected = true;
            PreviewActivityInjector injector = (PreviewActivityInjector) activity.generatedComponent();
            PreviewActivity previewActivity = (PreviewActivity) activity;
            injector.inject(previewActivity);
        }
    }
}
