/*
 * Base binding for a wallpaper item with a check image, a rounded wallpaper image and a progress
 * bar, stored once from the views a subclass maps and casts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView;

public abstract class WallpaperItemBaseBinding extends ViewDataBinding {
  public final ImageView imgCheck;
  public final RoundedImageView imvWallpaper;
  public final ProgressBar progressBar;

  public WallpaperItemBaseBinding(Object bindingComponent, View root, ImageView imgCheck,
                                  RoundedImageView imvWallpaper, ProgressBar progressBar) {
    // No local fields are observed.
    super(bindingComponent, root, 0);
    this.imgCheck = imgCheck;
    this.imvWallpaper = imvWallpaper;
    this.progressBar = progressBar;
  }
}
