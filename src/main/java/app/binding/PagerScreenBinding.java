/*
 * Abstract binding base for a screen with a ViewPager2, three images, a title and an action text,
 * an ad frame and the binding of an included ad shimmer layout, all set once by a subclass
 * constructor such as OnBoardingBinding's.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final android.widget.ImageView imageFirst;

  @NonNull
  public final android.widget.ImageView imageSecond;

  @NonNull
  public final android.widget.ImageView imageThird;

  @NonNull
  public final ShimmerBinding includedAds;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager2 pager;

  public PagerScreenBinding(Object _bindingComponent, View _root,
      FrameLayout frAds, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ShimmerBinding includedAds, TextView titleText, TextView actionText, ViewPager2 pager) {
    // Declares one local field slot to the base.
    super(_bindingComponent, _root, 1);
    this.frAds = frAds;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    // includedAds is a binding, not a view; OnBoardingBinding registers it as a contained binding.
    this.includedAds = includedAds;
    this.titleText = titleText;
    this.actionText = actionText;
    this.pager = pager;
  }
}
