package clock;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import ec.AdVisibility;

import s4.LoadListener;

/**
 * Hides the progress bar on either load outcome, the same way ProgressImageListener does.
 */
public final class ProgressBarListener implements LoadListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressBarListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadCleared() {
        AdVisibility.hide(this.progressBar);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        AdVisibility.hide(this.progressBar);
    }
}
