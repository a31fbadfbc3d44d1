/*
 * Abstract binding base pairing a RoundedImageView, stored as imv, with a progress bar; a subclass
 * passes both views, already cast, to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView;

public abstract class BaseRoundedImageBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imv;

    @NonNull
    public final ProgressBar progressBar;

    public BaseRoundedImageBinding(Object _bindingComponent, View _root, RoundedImageView roundedImage, ProgressBar progressBar) {
        // Declares zero observable local fields to the base.
        super(_bindingComponent, _root, 0);
        this.imv = roundedImage;
        this.progressBar = progressBar;
    }

}
