/*
 * Abstract binding base whose only state is the final shimmerLayout reference; SettingsBinding
 * uses this type for its ad shimmer child.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

}
