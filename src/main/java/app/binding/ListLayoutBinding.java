package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final RecyclerView rvWallpaper;

  /**
   * Passes zero observable local fields to ViewDataBinding.
   */
  public ListLayoutBinding(Object obj, View root, RecyclerView recyclerView) {
    super(obj, root, 0);
    this.rvWallpaper = recyclerView;
  }
}
