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
  public final LinearLayout linearLayout1;
  public final LinearLayout llCounters;
  public final LinearLayout llStopWatch;
  public final LinearLayout llWallpaper;
  public final LinearLayout llWatchTheme;
  public final LinearLayout navBottomBar;
  public final TitleBarBaseBinding toolBar;
  public final TextView tvCounter;
  public final TextView tvStopWatch;
  public final TextView tvWallpaper;
  public final TextView tvBrasaRex;
  public final ViewPager2 viewPager;

  /**
   * A subclass has to pass these in exactly this order, because several arguments share a type and
   * a swap would not fail to compile.
   */
  public MainBinding(Object obj, View root,
                     FrameLayout container,
                     ImageView imageView1, ImageView imageView2,
                     ImageView imageView3, ImageView imageView4,
                     LinearLayout linearLayout1, LinearLayout linearLayout2,
                     LinearLayout linearLayout3, LinearLayout linearLayout4,
                     LinearLayout linearLayout5, LinearLayout navBottomBar, TitleBarBaseBinding titleBar, TextView text1,
                     TextView text2, TextView text3, TextView text4, ViewPager2 viewPager) {
    // Unlike the item bases, passes one local field to ViewDataBinding.
    super(obj, root, 1);
    this.frBanner = container;
    this.imvCounter = imageView1;
    this.imvStopWatch = imageView2;
    this.imvWallpaper = imageView3;
    this.imvBrasaRex = imageView4;
    this.linearLayout1 = linearLayout1;
    this.llCounters = linearLayout2;
    this.llStopWatch = linearLayout3;
    this.llWallpaper = linearLayout4;
    this.llWatchTheme = linearLayout5;
    this.navBottomBar = navBottomBar;
    this.toolBar = titleBar;
    this.tvCounter = text1;
    this.tvStopWatch = text2;
    this.tvWallpaper = text3;
    this.tvBrasaRex = text4;
    this.viewPager = viewPager;
  }
}
