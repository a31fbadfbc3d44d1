/*
 * Concrete binding for a language row. mapBindings fills five slots: the ConstraintLayout root at
 * 0, then the container, circular image, title text and check box at 1 to 4 as listed in VIEW_IDS.
 * The private constructor hands them to the base in its own parameter order, and the overrides
 * only track a pending rebind because no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LanguageItemBinding extends BaseLanguageItemBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.container, 1);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.img_language, 2);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_title_language, 3);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.checkbox_language, 4);
  }

  public LanguageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }
  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base's parameter order, not slot order: slot 4 is passed first as the
    // check box and slot 1 second as the container.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // The root at slot 0 is a separate ConstraintLayout from the container at slot 1.
    ConstraintLayout view = (ConstraintLayout) bindings[0];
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
