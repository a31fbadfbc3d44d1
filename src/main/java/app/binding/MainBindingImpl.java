/*
 * Joins the main screen's views and its included title bar into one binding and keeps the two in
 * step. The public constructor has mapBindings place each view into an 18-entry array, using
 * INCLUDES and VIEW_IDS. The private constructor casts those entries into the superclass's fields.
 * Dirty state sits in mDirtyFlags under this object's lock. invalidateAll sets it and also
 * invalidates the tool bar, hasPendingBindings checks both, and executeBindings clears it and then
 * runs the tool bar. The lifecycle owner is passed down to the tool bar in the same way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the main screen in 18 slots: 0 is the root, 1 a view found by tag, 2 the included tool_bar
 * binding, and 3–17 come from VIEW_IDS.
 */
public final class MainBindingImpl extends MainBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  /**
   * Maps a view id to a slot. mapBindings puts the view carrying that id into that index of the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Sized to the same 18 slots passed to mapBindings. The include sits inside slot 0, and its
    // binding lands in slot 2.
    INCLUDES = new IncludedLayouts(18);
    INCLUDES.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {com.tools.smart.watch.wallpaper.R.layout.tool_bar});
    VIEW_IDS = new SparseIntArray();
    // For example, the view with id viewpager_main lands in bindings[3], which the private
    // constructor casts to ViewPager2.
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.viewpager_main, 3);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_bottom, 4);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.nav_bottom_bar, 5);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_watch_theme, 6);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_watch_theme, 7);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_watch_theme, 8);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_wallpaper, 9);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_wallaper, 10);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_wallpaper, 11);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_counters, 12);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_counters, 13);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_counters, 14);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.ll_stop_watch, 15);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.imv_stop_watch, 16);
    VIEW_IDS.put(com.tools.smart.watch.wallpaper.R.id.tv_stop_watch, 17);
  }

  public MainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Each cast throws
    // ClassCastException if the layout changes that view's type.
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (app.binding.TitleBarBaseBinding) bindings[2]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Slots 0 and 1 are absent from VIEW_IDS, so they are located by tag. Their tags are cleared
    // once the lookup is done.
    this.frBanner.setTag(null);
    // The tool bar's rebind requests now go through this binding.
    setContainedBinding(this.toolBar);
    // Slot 0 holds the layout's top ConstraintLayout. Its tag is cleared the same way as
    // frBanner's.
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    // Attaches this binding to root so it can be looked up from the view.
    setRootTag(root);
    // Field initialisers set mDirtyFlags to all ones after super() returned. This call replaces
    // that value with 2 and requests the first pass.
    invalidateAll();
  }

  /**
   * Marks this binding and the tool bar fully dirty and schedules one rebind. The constructor
   * calls it too, by which point super has already set toolBar.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 2;
    }
    // This makes the tool bar rebind in full on the next pass as well, not only this layout.
    toolBar.invalidateAll();
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This read takes the lock, matching the writes in invalidateAll and executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Queried after this object's lock is released, so two binding locks are never held at once.
    if (toolBar.hasPendingBindings()) {
        // A tool bar with work pending keeps this binding pending too, so executePendingBindings
        // on the parent still reaches the child.
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is not stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The tool bar gets the same owner, so whatever its layout observes follows this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change notification ever marks this binding dirty.
    return false;
  }

  /**
   * Runs when the rebind that invalidateAll scheduled fires, or when someone calls
   * executePendingBindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock before the child runs, so an invalidation arriving afterwards
        // sets it again rather than being lost.
        mDirtyFlags = 0;
    }
    // This layout binds no variables of its own; the only work is the included tool bar.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
