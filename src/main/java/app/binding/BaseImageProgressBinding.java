/*
 * Abstract binding base with an image and a progress bar; ClockImageBinding supplies both from its
 * mapped view array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageProgressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    public BaseImageProgressBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, android.widget.ProgressBar progressBar) {
        // Passes zero observable local fields to the base.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

}
