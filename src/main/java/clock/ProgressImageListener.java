package clock;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import ec.AdVisibility;

import s4.LoadListener;

/**
 * Hides the progress bar both when the image arrives and when the load is cleared, so the bar does
 * not stay visible after a load ends either way.
 */
public final class ProgressImageListener implements LoadListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressImageListener(ProgressBar progressBar) {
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
