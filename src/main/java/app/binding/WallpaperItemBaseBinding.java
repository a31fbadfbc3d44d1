package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView;

/**
 * Check image, rounded image and progress bar with no observable fields. Argument order differs
 * from slot order in the subclass.
 */
public abstract class WallpaperItemBaseBinding extends ViewDataBinding {
  public final ImageView imgCheck;
  public final RoundedImageView imvWallpaper;
  public final ProgressBar progressBar;

  public WallpaperItemBaseBinding(Object obj, View root, ImageView checkImage,
                                  RoundedImageView wallpaperImage, ProgressBar progressBar) {
    super(obj, root, 0);
    this.imgCheck = checkImage;
    this.imvWallpaper = wallpaperImage;
    this.progressBar = progressBar;
  }
}
