/*
 * Abstract binding base for a screen with clock and wallpaper preview images, a RecyclerView list,
 * an apply label, a progress bar, an ad frame and two nested bindings for the toolbar and ad
 * shimmer; WallpaperBinding fills every field from its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseWallpaperBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final android.widget.ImageView imvPreviewClock;

  @NonNull
  public final android.widget.ImageView imvPreviewWallpaper;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final RecyclerView rcvWallpaper;

  @NonNull
  public final ShimmerAdBaseBinding toolBarAds;

  @NonNull
  public final HeaderBinding toolBar;

  @NonNull
  public final TextView tvApply;

  public BaseWallpaperBinding(Object _bindingComponent, View _root, FrameLayout frAds,
      ImageView imvPreviewClock, ImageView imvPreviewWallpaper, ProgressBar progressBar,
      RecyclerView rcvWallpaper, ShimmerAdBaseBinding toolBarAds, HeaderBinding toolBar,
      TextView tvApply) {
    // Two local field slots are declared to the base.
    super(_bindingComponent, _root, 2);
    this.frAds = frAds;
    this.imvPreviewClock = imvPreviewClock;
    this.imvPreviewWallpaper = imvPreviewWallpaper;
    // The constructor's progressBar argument is stored in the field named progress.
    this.progress = progressBar;
    this.rcvWallpaper = rcvWallpaper;
    this.toolBarAds = toolBarAds;
    this.toolBar = toolBar;
    this.tvApply = tvApply;
  }
}
