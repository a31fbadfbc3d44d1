/*
 * Binds a wallpaper item layout. The public constructor maps the tree into four slots, the root by
 * its tag and three views by id, and the private one casts them into WallpaperItemBaseBinding.
 * Flags only hold 1L after invalidation and 0L after executeBindings, since there is nothing else
 * to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView;

public final class WallpaperItemBinding extends WallpaperItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public WallpaperItemBinding(DataBindingComponent bindingComponent,
                              View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent,
            root, 4, null,
            sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private WallpaperItemBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
    // The base order is check, image, progress, so the slots go 2, 1, 3, matching the ids put in
    // the static block.
    super(bindingComponent, root,
        (ImageView) bindings[2],
        (RoundedImageView) bindings[1],
        (ProgressBar) bindings[3]);
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_wallpaper, 1);
    sViewsWithIds.put(R.id.img_check, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }
}
