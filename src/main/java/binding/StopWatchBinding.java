/*
 * Binds the stopwatch layout's six named views to FragmentStopWatchBinding's fields without any
 * variables. The public constructor maps the views once into a seven-entry array, and the private
 * one unpacks it. From then on, dirtyFlags under this object's lock is the only state:
 * invalidateAll raises it, hasPendingBindings reports it, and executeBindings lowers it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentStopWatchBinding;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.utils.custom_view.circletimer.ProgressRingView;

/**
 * Seven slots: 0 is the root ConstraintLayout, and 1 to 6 come from sViewsWithIds.
 */
public final class StopWatchBinding extends FragmentStopWatchBinding {
  /**
   * Maps an id to an index. btn_pause, for example, goes to index 3, which becomes the first
   * button argument and so the btnPause field.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public StopWatchBinding(DataBindingComponent bindingComponent, View root) {
    // 7 covers the root at index 0 plus indexes 1 to 6.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private StopWatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four buttons come first in pause, resume, start, stop order, then the ring at 1 and the
    // text at 2.
    super(bindingComponent, root,
        (Button) bindings[3],
        (Button) bindings[4],
        (Button) bindings[5],
        (Button) bindings[6],
        (ProgressRingView) bindings[1],
        (TextView) bindings[2]);
    // Starts with every bit set. The invalidateAll call that follows narrows it to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this object under the root's dataBinding tag for later lookup from the view.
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
      this.dirtyFlags = 1L;
    }
    // Requests a pass on a later frame. That pass calls executeBindings, which only resets the
    // flags.
    this.requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_view, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.btn_pause, 3);
    sViewsWithIds.put(R.id.btn_resume, 4);
    sViewsWithIds.put(R.id.btn_start, 5);
    sViewsWithIds.put(R.id.btn_stop, 6);
  }
}
