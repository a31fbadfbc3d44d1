package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Permission screen with one included shimmer binding, matching the 1 passed to super.
 */
public abstract class BasePermissionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout permissionContainer;

  @NonNull
  public final android.widget.FrameLayout adsContainer;

  @NonNull
  public final ShimmerBaseBinding shimmerAds;

  public BasePermissionBinding(Object _bindingComponent, View _root, FrameLayout permissionContainer, FrameLayout adsContainer, ShimmerBaseBinding shimmerAds) {
    super(_bindingComponent, _root, 1);
    this.permissionContainer = permissionContainer;
    this.adsContainer = adsContainer;
    this.shimmerAds = shimmerAds;
  }
}
