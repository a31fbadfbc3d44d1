/*
 * Concrete binding for the clock item layout. The public constructor maps the tree into nine
 * slots, found through the root tag and sViewsWithIds, and the private one hands selected slots to
 * ClockItemBaseBinding. Its flags only ever hold 1L after invalidation and 0L after
 * executeBindings, since there are no variables or included layouts to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.ui.custom_view.tab_digit.ClockView;

public final class DigitClockBinding extends ClockItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public DigitClockBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent,
            root, 9, null,
            sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private DigitClockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is basic, digital, edge, neon, so the containers come from slots 7, 5, 8 and
    // 6, not in slot order.
    super(bindingComponent, root,
        (ClockView) bindings[3],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[6],
        (TextView) bindings[1]);
    // Every bit is set until invalidateAll narrows the value to 1L.
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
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
    sViewsWithIds.put(R.id.tv_time_now, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.digit_clock, 3);
    sViewsWithIds.put(R.id.tv_right, 4);
    sViewsWithIds.put(R.id.r_digital_clock, 5);
    sViewsWithIds.put(R.id.r_neon_clock, 6);
    sViewsWithIds.put(R.id.r_basic_clock, 7);
    sViewsWithIds.put(R.id.r_edge_clock, 8);
  }
}
