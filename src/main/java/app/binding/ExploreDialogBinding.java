/*
 * Binds the explore dialog layout without exposing any view fields. It maps the views once, clears
 * the root layout's tag, registers itself on the root and then tracks only whether a rebind is
 * pending through dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ExploreDialogBinding extends PlainBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The logo and the two buttons take slots 1 to 3, and the root LinearLayout takes slot 0,
    // which is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.logo_app, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.btn_explore_more, 2);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.btn_oke, 3);
  }

  public ExploreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ExploreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag id on the root, so code that holds only the
    // view can get the binding back.
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    // Replaces the all-ones starting value of dirtyFlags with a single pending bit and schedules
    // the first rebind.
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
