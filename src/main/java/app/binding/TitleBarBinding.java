/*
 * Binds the title bar layout and hands its back image, other image and title text to
 * HeaderBinding. It reorders the slots so the arguments arrive as back, other, title. It keeps no
 * data state beyond dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TitleBarBinding extends HeaderBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The other image is slot 1, the title is slot 2 and the back image is slot 3; the root
    // RelativeLayout is slot 0.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_other, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.tv_title, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_back, 3);
  }

  public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] goes first because HeaderBinding takes the back image as its first view
    // argument.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
