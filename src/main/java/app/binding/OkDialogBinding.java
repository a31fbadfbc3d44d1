/*
 * Binds the OK dialog layout and hands its button, the view mapped to slot 2, to ButtonBinding;
 * the logo is mapped but not kept. The rebind work is limited to setting and clearing dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OkDialogBinding extends ButtonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The logo goes to slot 1 and the OK button to slot 2, which is the entry the private
    // constructor casts to Button.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.logo_app, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.btn_oke, 2);
  }

  public OkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private OkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    // Replaces the all-ones starting value of dirtyFlags with one pending bit and schedules a
    // rebind.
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
