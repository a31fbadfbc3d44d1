/*
 * Keeps only the shimmer and container; every other constructor argument is ignored.
 */
package banner;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/** Stand-in for the ad wrapper library's banner listener: a failed load hides the banner slot. */
public class BannerAdListener extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;

    public BannerAdListener(BannerAds bannerAds, ShimmerFrameLayout shimmer, FrameLayout container,
            Object adConfig, AdView adView, String adTag) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
