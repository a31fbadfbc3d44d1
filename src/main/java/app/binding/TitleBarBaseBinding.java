package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes the back, other and title views. SettingsBinding casts its included tool_bar
 * binding to this type, not to HeaderBinding.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imvClose;
  public final AppCompatImageView imvSetting;
  public final TextView tvTitle;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backImage,
      AppCompatImageView otherImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imvClose = backImage;
    this.imvSetting = otherImage;
    this.tvTitle = titleText;
  }

}
