/*
 * Concrete binding for a screen with clock and wallpaper previews, a list, an apply label, a
 * progress bar and two included layouts. mapBindings fills nine slots: the root at 0, the ad frame
 * at 1, the tool_bar_2 binding at 2, the shimmer_ads_small binding at 3 and id-bearing views at 4
 * to 8. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first, then toolBar, then toolBarAds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class WallpaperBinding extends BaseWallpaperBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Two includes: the root in slot 0 contains tool_bar_2, stored in slot 2, and the frame in
    // slot 1 contains shimmer_ads_small, stored in slot 3.
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(0, 
            new String[] {"tool_bar_2"},
            new int[] {2},
            new int[] {com.tools.smart.watch.wallpaper.R.layout.tool_bar_2});
    INCLUDES.setIncludes(1, 
            new String[] {"shimmer_ads_small"},
            new int[] {3},
            new int[] {com.tools.smart.watch.wallpaper.R.layout.shimmer_ads_small});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_preview_wallpaper, 4);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_preview_clock, 5);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.rcv_wallpaper, 6);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_apply, 7);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.progress, 8);
  }

  public WallpaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }
  private WallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imvPreviewClock takes imv_preview_clock (5) and imvPreviewWallpaper takes imv_preview_wallpaper
    // (4), in the base's parameter order, so swapping these casts changes which view each holds.
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ProgressBar) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (app.binding.ShimmerAdBaseBinding) bindings[3]
      , (app.binding.HeaderBinding) bindings[2]
      , (android.widget.TextView) bindings[7]
      );
    this.frAds.setTag(null);
    // Both included bindings are registered as children of this binding.
    setContainedBinding(this.toolBarAds);
    setContainedBinding(this.toolBar);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding's dirty value is 4; any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 4;
    }
    toolBar.invalidateAll();
    toolBarAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks stop at the first binding with pending work, in the order this, toolBar, toolBarAds.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (toolBarAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true for every variable id and keeps no value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included layouts follow this screen's lifecycle owner.
    toolBar.setLifecycleOwner(lifecycleOwner);
    toolBarAds.setLifecycleOwner(lifecycleOwner);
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
    // Own flags are cleared before the included bindings execute, toolBar first.
    executeBindingsOn(toolBar);
    executeBindingsOn(toolBarAds);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
