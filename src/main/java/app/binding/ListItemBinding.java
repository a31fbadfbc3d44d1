/*
 * Binds a layout made of a root ConstraintLayout and one recycler list, found by the
 * rcv_detail_theme_clock id, to the rvWallpaper field of ListLayoutBinding. With no variables or
 * included layouts, the flags only switch between 1L after invalidation and 0L after
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.smart.watch.wallpaper.R;

public final class ListItemBinding extends ListLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public ListItemBinding(DataBindingComponent bindingComponent,
                         View root) {
    // Two slots: 0 for the tagged root and 1 for the list found through sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent,
            root, 2, null,
            sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private ListItemBinding(DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[1]);
    // Every bit is set first; invalidateAll below narrows the value to 1L and requests a rebind.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcv_detail_theme_clock, 1);
  }
}
