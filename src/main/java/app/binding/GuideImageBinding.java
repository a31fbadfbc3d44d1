/*
 * Concrete binding for a RelativeLayout root that contains a guide image and a progress bar. The
 * public constructor maps three slots through VIEW_IDS, slots 1 and 2 become the base's imageView
 * and progressBar, and the remaining overrides keep a single dirty value that marks a rebind as
 * pending until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class GuideImageBinding extends BaseGuideImageBinding {

  /**
   * img_guide maps to slot 1 and progress to slot 2, matching the casts in the private
   * constructor.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.img_guide, 1);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.progress, 2);
  }

  public GuideImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }
  private GuideImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      );
    // Unlike the clock binding, the root here is cast to RelativeLayout, so the layout's root view
    // must be one or the cast fails.
    RelativeLayout view = (RelativeLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
