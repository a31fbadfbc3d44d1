/*
 * Binds the settings screen, which embeds two other layouts as child bindings: a tool bar and a
 * large native-ad shimmer. It also has its own rows for language, share, rate and privacy. The
 * constructor maps 14 slots, passes the children and selected views to BaseTitleBinding, then
 * links each child back to this binding. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each act on this binding and then forward to toolBar and adsShimmer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class SettingsBinding extends BaseTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Include info covers 14 slots. The view in slot 0 includes tool_bar as slot 2, and the view
    // in slot 1 includes ads_shimmer_native_large as slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new int[] {2}, new int[] {com.tools.smart.watch.wallpaper.R.layout.tool_bar}, new String[] {"tool_bar"});
    sIncludes.setIncludes(1, new int[] {3}, new int[] {com.tools.smart.watch.wallpaper.R.layout.ads_shimmer_native_large}, new String[] {"ads_shimmer_native_large"});
    sViewsWithIds = new SparseIntArray();
    // Plain ids take slots 4 to 13, after the two include slots.
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.rl_lang, 4);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_lang, 5);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.tv_language_accepted, 6);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imageView3, 7);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.rl_share_app, 8);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_share_app, 9);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.rl_rate_app, 10);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_rate_app, 11);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.rl_privacy, 12);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.imv_privacy, 13);
  }

  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passing sIncludes makes mapBindings create child bindings for slots 2 and 3 instead of
    // storing plain views there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (ShimmerBinding) bindings[3]
        , (TitleBarBaseBinding) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.frAds.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Link the included layouts to this binding.
    ViewDataBinding includedShimmer = this.adsShimmer;
    if (includedShimmer != null) {
      // Setting mContainingBinding lets the child route its rebind requests through this parent.
      includedShimmer.mContainingBinding = this;
    }
    ViewDataBinding includedToolBar = this.toolBar;
    if (includedToolBar != null) {
      includedToolBar.mContainingBinding = this;
    }
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full rebind also refreshes the tool bar and the ad
    // shimmer.
    toolBar.invalidateAll();
    adsShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
    adsShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child makes the whole screen pending, even when this binding's own
    // flag is zero.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    if (adsShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs each child's binding pass in place, after this binding's own flag has been cleared.
    toolBar.executeBindingsInternal();
    adsShimmer.executeBindingsInternal();
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
