/*
 * Base binding that holds a frame container, a done view and a list, passed in by a subclass after
 * mapping, and observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NativeAdBinding extends ViewDataBinding {
  public final FrameLayout container;
  /**
   * Typed as TextView, so the subclass's cast of its slot must match.
   */
  public final TextView doneView;
  public final RecyclerView languageList;

  public NativeAdBinding(Object bindingComponent, View root, FrameLayout container, TextView doneView,
                         RecyclerView languageList) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.doneView = doneView;
    this.languageList = languageList;
  }
}
