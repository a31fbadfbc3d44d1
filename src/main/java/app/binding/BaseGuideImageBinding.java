/*
 * Abstract binding base holding an image view and a progress bar, assigned once by a subclass
 * constructor from the views it maps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuideImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    public BaseGuideImageBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, android.widget.ProgressBar progressBar) {
        // Zero local fields: no observable values are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

}
