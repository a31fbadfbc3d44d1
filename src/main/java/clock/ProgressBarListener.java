/*
 * Glide request listener that hides the given progress bar through AdVisibility.hide once a load
 * ends, whether it succeeds or fails. Both callbacks return false, so Glide still puts the image
 * or the failure state into the target itself.
 */
package clock;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import extensions.AdVisibility;

public final class ProgressBarListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressBarListener(ProgressBar progressBar) {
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
