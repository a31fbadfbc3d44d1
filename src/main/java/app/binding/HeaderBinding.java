/*
 * Abstract binding base for a header layout. It holds final references to a back image, a second
 * image and a title text, assigned in the order the subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final AppCompatImageView imvBack;
  public final AppCompatImageView imvOther;
  public final TextView tvTitle;

  public HeaderBinding(Object _bindingComponent, View _root, AppCompatImageView backImage,
      AppCompatImageView otherImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imvBack = backImage;
    this.imvOther = otherImage;
    this.tvTitle = titleText;
  }

}
