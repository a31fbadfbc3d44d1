package clock;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import extensions.AdVisibility;

/**
 * Hides the progress bar both when the image arrives and when the load fails, so the bar does
 * not stay visible after a load ends either way. Returning false lets Glide go on as usual.
 */
public final class ProgressImageListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        AdVisibility.hide(this.progressBar);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AdVisibility.hide(this.progressBar);
        return false;
    }
}
