/*
 * Abstract binding base for a language list row, exposing its check box, container, circular image
 * and title text as final fields set once by LanguageItemBinding from mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLanguageItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView;

    @NonNull
    public final TextView titleText;

    public BaseLanguageItemBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout container, de.hdodenhof.circleimageview.CircleImageView imageView, TextView titleText) {
        // Zero observable local fields; the subclass only maps views and sets no view values when
        // it rebinds.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
