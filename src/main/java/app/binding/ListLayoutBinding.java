/*
 * Base binding that exposes one recycler list as rvWallpaper, passed in by a subclass after
 * mapping, and observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final RecyclerView rvWallpaper;

  public ListLayoutBinding(Object bindingComponent, View root, RecyclerView rvWallpaper) {
    super(bindingComponent, root, 0);
    this.rvWallpaper = rvWallpaper;
  }
}
