/*
 * Binds the rating dialog layout and forwards its ScaleRatingBar (slot 2) and rate-now TextView
 * (slot 4) to RatingBinding. The rating image and the start-here image are mapped but not stored.
 * After construction, the only state is dirtyFlags, which invalidateAll sets to pending and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class RateDialogBinding extends RatingBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this put order, and the private constructor relies on that when it casts
    // bindings[2] and bindings[4].
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.iv_rate, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.simpleRatingBar, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_start_here, 3);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.tv_rate_now, 4);
  }

  public RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots are needed: the root ConstraintLayout at 0 and the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
