/*
 * Concrete binding for a permission screen with an ad area. mapBindings fills twelve slots: the
 * ConstraintLayout root at 0, a frame at 1 containing an included shimmer layout whose binding
 * goes to slot 2, and id-bearing views at 3 to 11. The invalidate, pending-check, lifecycle-owner
 * and execute calls on this binding are each forwarded to that shimmer binding too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class PermissionBinding extends BasePermissionBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // The count 12 sets the length of the array mapBindings returns; setIncludes(1, ...) says the
    // view in slot 1 contains ads_shimmer_native_permission, whose binding is stored in slot 2.
    INCLUDES = new IncludedLayouts(12);
    INCLUDES.setIncludes(1, 
            new String[] {"ads_shimmer_native_permission"},
            new int[] {2},
            new int[] {com.tools.smart.watch.wallpaper.R.layout.ads_shimmer_native_permission});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_permission, 3);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ivPermission, 4);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_des, 5);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.fr_allow, 6);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tr_check, 7);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.swPermission, 8);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.animLoading, 9);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.btn_continue, 10);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.relay_ads, 11);
  }

  public PermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }
  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // frAllow receives the fr_allow view (slot 6). Slots 3–5 and 7–11 are filled but kept in
    // no field.
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[6]
      , (app.binding.ShimmerBaseBinding) bindings[2]
      );
    this.frAds.setTag(null);
    // Registers shimmerAds as a child binding of this one.
    setContainedBinding(this.shimmerAds);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding pending; the shimmer binding is invalidated next so
        // a single call covers both.
        mDirtyFlags = 2;
    }
    shimmerAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending even when only the nested shimmer binding has work left.
    if (shimmerAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The shimmer layout gets the same lifecycle owner as this screen.
    shimmerAds.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(shimmerAds);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
