/*
 * Binds a language screen layout: a container frame, a done view and a list from NativeAdBinding,
 * plus an included large native-ad shimmer kept in shimmerBinding. The view tree is mapped into
 * eight slots and cast into fields. The shimmer is then linked to this parent and everything is
 * marked dirty. Lifecycle owner, invalidation, pending checks and execution are each forwarded to
 * the shimmer after this binding's own step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.smart.watch.wallpaper.R;

public final class LanguageBinding extends NativeAdBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  public final ShimmerBinding shimmerBinding;

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent,
            root, 8, sIncludes,
            sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the container, slot 5 the done view and slot 6 the list.
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (TextView) bindings[5],
        (RecyclerView) bindings[6]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The shimmer is not a base field, so it is taken from slot 2 here, after super has run.
    this.shimmerBinding = (ShimmerBinding) bindings[2];
    ViewDataBinding binding = this.shimmerBinding;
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

    this.shimmerBinding.executeBindingsInternal();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // A pending shimmer also makes this binding report pending.
    if (this.shimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.shimmerBinding.invalidateAll();
    // The rebind is requested after both flags are set, so the scheduled executeBindings sees
    // them.
    this.requestRebind();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    String[] layouts = new String[]{"ads_shimmer_native_large"};
    // The include sits inside the slot 1 container and fills slot 2.
    sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large}, layouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_language, 3);
    sViewsWithIds.put(R.id.toolbar_language, 4);
    sViewsWithIds.put(R.id.iv_done, 5);
    sViewsWithIds.put(R.id.rcl_language, 6);
    sViewsWithIds.put(R.id.relay_ads, 7);
  }
}
