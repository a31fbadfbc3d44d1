/*
 * A one-method contract: whatever implements it receives a PreviewActivity instance through inject
 * and acts on it.
 */
package app.preview;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

/**
 * BindingPreviewActivity's component is cast to this type on first injection: PreviewActivity's
 * injector.
 */
public interface PreviewActivityInjector {
    void inject(PreviewActivity activity);
}
