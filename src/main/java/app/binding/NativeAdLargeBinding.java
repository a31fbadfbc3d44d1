/*
 * Binds a large native ad layout whose root is a ShimmerFrameLayout, which is passed to
 * ShimmerBaseBinding as shimmerLayout. The call-to-action, icon, headline, advertiser, body and
 * media views are mapped but not kept as fields. Construction maps the views, clears the root's
 * layout tag, registers the binding on the root and marks it dirty; executeBindings only clears
 * that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class NativeAdLargeBinding extends ShimmerBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 7 in put order, and the root takes slot 0, so mapBindings is asked
    // for 8 slots.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_unit_content, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_call_to_action, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_app_icon, 3);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_headline, 4);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_advertiser, 5);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_body, 6);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_media, 7);
  }

  public NativeAdLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private NativeAdLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
    // Clears the layout tag that mapBindings used to find the root view, after the mapping is
    // finished.
    this.shimmerLayout.setTag(null);
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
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
