/*
 * Binds a video ad layout, passing its VideoView from slot 1 to VideoViewBinding; the ad label
 * text in slot 2 is mapped but not kept. Construction clears the root ConstraintLayout's tag,
 * registers the binding on the root and requests a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class VideoAdBinding extends VideoViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.video_view, 1);
    sViewsWithIds.put(com.tools.smart.watch.wallpaper.R.id.txtAds, 2);
  }

  public VideoAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots cover the root, the video view and the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private VideoAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.VideoView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.tools.smart.watch.wallpaper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only this flag is consulted, since this binding has no child bindings to check.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
