package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Four RelativeLayouts plus two included bindings, adsShimmer and toolBar. The 2 passed to super
 * matches those two includes.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout layout;

  @NonNull
  public final android.widget.RelativeLayout layoutFirst;

  @NonNull
  public final android.widget.RelativeLayout layoutSecond;

  @NonNull
  public final android.widget.RelativeLayout layoutThird;

  @NonNull
  public final android.widget.RelativeLayout layoutFourth;

  @NonNull
  public final ShimmerBinding adsShimmer;

  @NonNull
  public final TitleBarBaseBinding toolBar;

  @NonNull
  public final TextView titleText;

  public BaseTitleBinding(Object _bindingComponent, View _root, FrameLayout layout,
      RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird,
      RelativeLayout layoutFourth, ShimmerBinding adsShimmer, TitleBarBaseBinding toolBar,
      TextView titleText) {
    super(_bindingComponent, _root, 2);
    this.layout = layout;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.adsShimmer = adsShimmer;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }
}
