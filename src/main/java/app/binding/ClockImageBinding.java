/*
 * Concrete binding for a layout whose ConstraintLayout root holds an image and a progress bar.
 * mapBindings fills a three-slot array using VIEW_IDS, the private constructor casts slots 1 and 2
 * into the base fields, and the dirty-flag methods only track whether a rebind is pending, as
 * executeBindings sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ClockImageBinding extends BaseImageProgressBinding {

  /**
   * imv_clock fills slot 1 and progress fills slot 2; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_clock, 1);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.progress, 2);
  }

  public ClockImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private ClockImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      );
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones, the constructor's call here sets it to 1 and
        // executeBindings resets it to 0; hasPendingBindings reports any nonzero value as pending.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
