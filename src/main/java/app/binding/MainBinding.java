/*
 * Base binding for a main screen with a banner frame, image, linear and text views for a bottom
 * bar, an included title bar and a view pager. A subclass maps the layout and passes every view
 * into the constructor, which only stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Container, four ImageViews, six LinearLayouts, four TextViews, a title bar sub-binding and a
 * ViewPager2.
 */
public abstract class MainBinding extends ViewDataBinding {
  public final FrameLayout frBanner;
  public final ImageView imvCounter;
  public final ImageView imvStopWatch;
  public final ImageView imvWallpaper;
  public final ImageView imvBrasaRex;
  public final LinearLayout llBottom;
  public final LinearLayout llCounters;
  public final LinearLayout llStopWatch;
  public final LinearLayout llWallpaper;
  public final LinearLayout llWatchTheme;
  public final LinearLayout navBottomBar;
  /**
   * Unlike the other fields, this is the binding of an included layout, not a view.
   */
  public final TitleBarBaseBinding toolBar;
  public final TextView tvCounter;
  public final TextView tvStopWatch;
  public final TextView tvWallpaper;
  public final TextView tvBrasaRex;
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the subclass's cast order exactly. Views of the same type, such
   * as the four ImageViews, would otherwise land in the wrong field with no error.
   */
  public MainBinding(Object bindingComponent, View root,
                     FrameLayout frBanner,
                     ImageView imvCounter, ImageView imvStopWatch,
                     ImageView imvWallpaper, ImageView imvBrasaRex,
                     LinearLayout llBottom, LinearLayout llCounters,
                     LinearLayout llStopWatch, LinearLayout llWallpaper,
                     LinearLayout llWatchTheme, LinearLayout navBottomBar, TitleBarBaseBinding toolBar, TextView tvCounter,
                     TextView tvStopWatch, TextView tvWallpaper, TextView tvBrasaRex, ViewPager2 viewPager) {
    // One observed local field is reserved for this binding.
    super(bindingComponent, root, 1);
    this.frBanner = frBanner;
    this.imvCounter = imvCounter;
    this.imvStopWatch = imvStopWatch;
    this.imvWallpaper = imvWallpaper;
    this.imvBrasaRex = imvBrasaRex;
    this.llBottom = llBottom;
    this.llCounters = llCounters;
    this.llStopWatch = llStopWatch;
    this.llWallpaper = llWallpaper;
    this.llWatchTheme = llWatchTheme;
    this.navBottomBar = navBottomBar;
    this.toolBar = toolBar;
    this.tvCounter = tvCounter;
    this.tvStopWatch = tvStopWatch;
    this.tvWallpaper = tvWallpaper;
    this.tvBrasaRex = tvBrasaRex;
    this.viewPager = viewPager;
  }
}
