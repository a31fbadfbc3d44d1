/*
 * Binds a smaller native ad layout that has no media view. Its root is a ShimmerFrameLayout, which
 * ShimmerAdBaseBinding keeps as shimmerLayout. It follows the same lifecycle as the other ad
 * bindings: map the views once, tag the root, mark the binding dirty and clear the mark when
 * bindings execute.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class NativeAdSmallBinding extends ShimmerAdBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Six ids fill slots 1 to 6 and the root takes slot 0, hence the count of 7 passed to
    // mapBindings.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_unit_content, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_app_icon, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_headline, 3);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_advertiser, 4);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_body, 5);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_call_to_action, 6);
  }

  public NativeAdSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private NativeAdSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
    this.shimmerLayout.setTag(null);
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locks on this object, as hasPendingBindings and executeBindings do, so the flag is always
    // read and written under one monitor.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
