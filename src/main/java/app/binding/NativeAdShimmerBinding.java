/*
 * Binds the shimmer placeholder for a native ad. The root ShimmerFrameLayout is passed to
 * ShimmerBinding and kept as shimmerLayout, while the icon, headline, advertiser, body, media and
 * call-to-action views are only mapped. The constructor maps the views, clears the root's layout
 * tag, registers itself on the root and requests a first rebind; later calls only set or clear
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class NativeAdShimmerBinding extends ShimmerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow this put order, so the call-to-action lands in slot 7. With the root in
    // slot 0, the array needs 8 entries.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_unit_content, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_app_icon, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_headline, 3);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_advertiser, 4);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_body, 5);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_media, 6);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.ad_call_to_action, 7);
  }

  public NativeAdShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private NativeAdShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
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
