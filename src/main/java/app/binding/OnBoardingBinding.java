/*
 * Concrete binding for a pager screen with an ad area. mapBindings fills twelve slots: the root at
 * 0, a frame at 1 holding an included shimmer layout whose binding lands in slot 2, and id-bearing
 * views at 3 to 11, of which slots 4, 6 and 8 are kept in no field. The overrides of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class OnBoardingBinding extends PagerScreenBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // setIncludes(1, ...) says the view in slot 1 contains the ads_shimmer_native_large layout,
    // whose binding is stored in slot 2.
    INCLUDES = new IncludedLayouts(12);
    INCLUDES.setIncludes(1, 
            new String[] {"ads_shimmer_native_large"},
            new int[] {2},
            new int[] {com.tools.smart.watch.wallpaper.R.layout.ads_shimmer_native_large});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.view_pager2, 3);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_title, 4);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.title_on_boarding, 5);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_next, 6);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_get_start, 7);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.llCircle, 8);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imgCircle1, 9);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imgCircle2, 10);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imgCircle3, 11);
  }

  public OnBoardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }
  private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is frame, three circle images, included binding, title, action text, pager; so
    // slots 9 to 11 become imageFirst to imageThird, slot 5 titleText, slot 7 actionText and slot
    // 3 pager.
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (app.binding.ShimmerBinding) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.frAds.setTag(null);
    // Registers includedAds as a child binding of this one.
    setContainedBinding(this.includedAds);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The included binding is invalidated as well, so one call marks both for rebinding.
    includedAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedAds.hasPendingBindings()) {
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
    // Without this the included layout would not share this screen's lifecycle owner.
    includedAds.setLifecycleOwner(lifecycleOwner);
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
    // Own flags clear first, then the included binding runs its own pending work.
    executeBindingsOn(includedAds);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
