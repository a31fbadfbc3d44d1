package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Container, four ImageViews, five LinearLayouts, four TextViews, a title bar sub-binding and a
 * ViewPager2.
 */
public abstract class MainBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final LinearLayout linearLayout1;
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout3;
  public final LinearLayout linearLayout4;
  public final LinearLayout linearLayout5;
  public final TitleBarBaseBinding titleBar;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final TextView text4;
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
                     LinearLayout linearLayout5, TitleBarBaseBinding titleBar, TextView text1,
                     TextView text2, TextView text3, TextView text4, ViewPager2 viewPager) {
    // Unlike the item bases, passes one local field to ViewDataBinding.
    super(obj, root, 1);
    this.container = container;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.titleBar = titleBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.viewPager = viewPager;
  }
}
