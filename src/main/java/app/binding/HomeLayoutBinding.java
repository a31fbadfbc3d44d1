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

  /**
   * Argument order must match the subclass casts. The toolbar and shimmer are included
   * sub-bindings, not plain views.
   */
  public HomeLayoutBinding(Object obj, View root, FrameLayout container,
                           RecyclerView recyclerView, ShimmerAdBaseBinding shimmerAd,
                           HeaderBinding toolBarBinding) {
    super(obj, root, 2);
    this.frAds = container;
    this.recyclerView = recyclerView;
    this.layoutShimmer = shimmerAd;
    this.toolBar = toolBarBinding;
  }
}
