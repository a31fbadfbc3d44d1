/*
 * Base binding exposing an ad frame, a recycler list and two included sub-bindings, a header and
 * an ad shimmer, which a subclass passes in after mapping the layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeLayoutBinding extends ViewDataBinding {
  public final FrameLayout frAds;
  public final RecyclerView recyclerView;
  public final ShimmerAdBaseBinding layoutShimmer;
  public final HeaderBinding toolBar;

  public HomeLayoutBinding(Object bindingComponent, View root, FrameLayout frAds,
                           RecyclerView recyclerView, ShimmerAdBaseBinding layoutShimmer,
                           HeaderBinding toolBar) {
    // Two observed local fields are reserved for this binding.
    super(bindingComponent, root, 2);
    this.frAds = frAds;
    this.recyclerView = recyclerView;
    this.layoutShimmer = layoutShimmer;
    this.toolBar = toolBar;
  }
}
