/*
 * Abstract binding base for a title bar, keeping final references to a close image, a settings
 * image and a title text; SettingsBinding receives its tool bar child as this type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imvClose;
  public final AppCompatImageView imvSetting;
  public final TextView tvTitle;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imvClose,
      AppCompatImageView imvSetting, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.imvClose = imvClose;
    this.imvSetting = imvSetting;
    this.tvTitle = tvTitle;
  }

}
