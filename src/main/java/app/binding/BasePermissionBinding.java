/*
 * Abstract binding base for a permission screen, keeping the ad frame, the allow frame and the
 * included shimmer layout's binding as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePermissionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final android.widget.FrameLayout frAllow;

  @NonNull
  public final ShimmerBaseBinding shimmerAds;

  public BasePermissionBinding(Object _bindingComponent, View _root, FrameLayout frAds, FrameLayout frAllow, ShimmerBaseBinding shimmerAds) {
    // Declares one local field slot to the base, unlike the image bindings that pass zero.
    super(_bindingComponent, _root, 1);
    this.frAds = frAds;
    this.frAllow = frAllow;
    this.shimmerAds = shimmerAds;
  }
}
