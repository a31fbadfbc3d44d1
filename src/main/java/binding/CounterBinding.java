/*
 * Binds the counter layout's views to TimerSettingsBinding's fields, with no variables involved.
 * mapBindings fills a 12-entry array using sViewsWithIds, and the private constructor casts the
 * entries into the base class's fields. dirtyFlags, guarded by this object's lock, drives the
 * rebind cycle. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TimerSettingsBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.utils.custom_view.circletimer.ProgressRingView;

/**
 * Twelve slots: 0 is the root, and 1 to 11 come from sViewsWithIds. The four buttons are start,
 * pause, resume and stop, in that order.
 */
public final class CounterBinding extends TimerSettingsBinding {
  /**
   * Maps each view id to its array index for mapBindings. The static block fills it before any
   * constructor can run.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public CounterBinding(DataBindingComponent bindingComponent, View root) {
    // The includes argument is null, so mapBindings expects no nested bound layout here.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor's parameters: the buttons from 8 to 11 first, then 1, 4
    // and 2, the pickers 5 to 7, and the text at 3. A view whose type changes in the layout makes
    // its cast throw ClassCastException.
    super(bindingComponent, root,
        (Button) bindings[8],
        (Button) bindings[9],
        (Button) bindings[10],
        (Button) bindings[11],
        (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[4],
        (ProgressRingView) bindings[2],
        (NumberPicker) bindings[5],
        (NumberPicker) bindings[6],
        (NumberPicker) bindings[7],
        (TextView) bindings[3]);
    // -1 sets every bit. invalidateAll replaces it with 1 right afterwards, and 1 still counts as
    // pending.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding in the root's dataBinding tag, so it can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no variables to bind, so this only clears the flags.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks the binding pending. Only executeBindings brings it back to 0.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_timer, 1);
    sViewsWithIds.put(R.id.progress_ring, 2);
    sViewsWithIds.put(R.id.tv_timer, 3);
    sViewsWithIds.put(R.id.ll_picker, 4);
    sViewsWithIds.put(R.id.np_hour, 5);
    sViewsWithIds.put(R.id.np_minute, 6);
    sViewsWithIds.put(R.id.np_second, 7);
    sViewsWithIds.put(R.id.btn_start, 8);
    sViewsWithIds.put(R.id.btn_pause, 9);
    sViewsWithIds.put(R.id.btn_resume, 10);
    sViewsWithIds.put(R.id.btn_stop, 11);
  }
}
