/*
 * Binds the title bar's two images and its text to TitleBarBaseBinding's fields, with no
 * variables. Like the other bindings here, it maps the views once and casts them in the
 * constructor. dirtyFlags, guarded by the object lock, is the whole rebind state: set by
 * invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TitleBarBaseBinding;

import com.tools.smart.watch.wallpaper.R;

/**
 * Binds the main and settings title bar: the close image, the settings image and the title text.
 */
public final class ToolBarBinding extends TitleBarBaseBinding {
  /**
   * Three ids map to indexes 1 to 3. The root takes index 0 without an entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public ToolBarBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 is the root at index 0 plus indexes 1 to 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes are passed as 1, 3, 2, so both images come before the title text even though the
    // title holds index 2.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[3],
        (TextView) bindings[2]);
    // Every bit is set first. invalidateAll right below sets 1, which still reads as pending.
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets the binding be found from its root view through the dataBinding tag.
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
      // Any nonzero value is enough to make hasPendingBindings true.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.imv_setting, 3);
  }
}
