/*
 * Binds a layout holding an ad frame, a recycler list and two included layouts, a header and an ad
 * shimmer, onto the fields of HomeLayoutBinding. The public constructor maps the view tree into
 * five slots. The private one casts those slots into the base fields, links the included bindings
 * back to this one and marks everything dirty. Lifecycle owner, invalidation, pending checks and
 * execution are each passed on to both included bindings after this binding's own flag step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.smart.watch.wallpaper.R;

public final class AdsLayoutBinding extends HomeLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public AdsLayoutBinding(DataBindingComponent bindingComponent,
                          View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent,
            root, 5, sIncludes,
            sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private AdsLayoutBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (RecyclerView) bindings[4],
        (ShimmerAdBaseBinding) bindings[3],
        (HeaderBinding) bindings[2]);
    // Every bit is set first; invalidateAll below narrows the value to 4L and requests a rebind.
    this.dirtyFlags = -1L;
    this.frAds.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding binding = this.layoutShimmer;
    if (binding != null) {
      // Setting the containing binding makes the included binding route its rebind requests
      // through this parent.
      binding.mContainingBinding = this;
    }

    binding = this.toolBar;
    if (binding != null) {
      binding.mContainingBinding = this;
    }

    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    // Both included bindings run in the same pass, toolbar first, so one rebind refreshes the
    // whole tree.
    this.toolBar.executeBindingsInternal();
    this.layoutShimmer.executeBindingsInternal();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolBar.setLifecycleOwner(lifecycleOwner);
    this.layoutShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in either included binding also counts, so this returns true even when its own
    // flags are zero.
    if (this.toolBar.hasPendingBindings()) {
      return true;
    }

    if (this.layoutShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.toolBar.invalidateAll();
    this.layoutShimmer.invalidateAll();
    this.requestRebind();
  }

  static {
    // Slot 0, the root, holds the tool_bar_2 include placed in slot 2. The view in slot 1, frAds,
    // holds the shimmer_ads_small include placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] layouts = new String[]{"tool_bar_2"};
    sIncludes.setIncludes(0, new int[]{2}, new int[]{R.layout.tool_bar_2}, layouts);
    layouts = new String[]{"shimmer_ads_small"};
    sIncludes.setIncludes(1, new int[]{3}, new int[]{R.layout.shimmer_ads_small}, layouts);
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is found by id rather than by tag and becomes recyclerView.
    sViewsWithIds.put(R.id.rcv_detail_theme_clock, 4);
  }
}
