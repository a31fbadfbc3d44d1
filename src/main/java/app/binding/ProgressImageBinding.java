/*
 * Binds a layout that pairs a RoundedImageView with a ProgressBar under a root ConstraintLayout in
 * slot 0. The image and the progress bar are passed to BaseRoundedImageBinding in slot order, 1
 * then 2. Beyond that handoff, the binding only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ProgressImageBinding extends BaseRoundedImageBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.progress_bar, 2);
  }

  public ProgressImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots are needed: the root, the image and the progress bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ProgressImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag id on the root, so code that holds only the
    // view can retrieve it.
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
      // Clearing the flag is the whole binding step; no view values are set.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
