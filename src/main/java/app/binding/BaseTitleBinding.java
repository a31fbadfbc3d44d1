/*
 * Abstract binding base holding an ad frame, four RelativeLayout rows, a language text view and
 * two nested bindings, an ad shimmer and a title bar, as final fields set once by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frAds;

  @NonNull
  public final android.widget.RelativeLayout rlLang;

  @NonNull
  public final android.widget.RelativeLayout rlPrivacy;

  @NonNull
  public final android.widget.RelativeLayout rlRateApp;

  @NonNull
  public final android.widget.RelativeLayout rlShareApp;

  @NonNull
  public final ShimmerBinding adsShimmer;

  @NonNull
  public final TitleBarBaseBinding toolBar;

  @NonNull
  public final TextView tvLanguageAccepted;

  public BaseTitleBinding(Object _bindingComponent, View _root, FrameLayout frAds,
      RelativeLayout rlLang, RelativeLayout rlPrivacy, RelativeLayout rlRateApp,
      RelativeLayout rlShareApp, ShimmerBinding adsShimmer, TitleBarBaseBinding toolBar,
      TextView tvLanguageAccepted) {
    // Declares two local field slots to the base.
    super(_bindingComponent, _root, 2);
    this.frAds = frAds;
    this.rlLang = rlLang;
    this.rlPrivacy = rlPrivacy;
    this.rlRateApp = rlRateApp;
    this.rlShareApp = rlShareApp;
    // adsShimmer and toolBar hold bindings of included layouts, not views; their views are reached
    // through those bindings.
    this.adsShimmer = adsShimmer;
    this.toolBar = toolBar;
    this.tvLanguageAccepted = tvLanguageAccepted;
  }
}
