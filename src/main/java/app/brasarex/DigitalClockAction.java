/*
 * AdCallback next action that opens DetailsClockActivity with TYPE_CLOCK set to DIGITAL. It also
 * passes the launching activity's simple class name for tracking. It then clears the shared theme
 * ad, starts a new load and marks an ad as shown.
 */
package app.brasarex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import callback.AdCallback;
import kotlin.Pair;
import com.tools.smart.watch.wallpaper.ui.component.details_clock.DetailsClockActivity;

public final class DigitalClockAction
extends AdCallback {
    public final FragmentActivity activity;

    public DigitalClockAction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onNextAction() {
        Activity activity = this.activity;
        // Only this value differs from the other clock actions; DetailsClockActivity reads it
        // under TYPE_CLOCK.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("TYPE_CLOCK", "DIGITAL"));
        Intent intent = new Intent(activity, DetailsClockActivity.class);
        intent.putExtra("key_tracking_screen_from", activity.getClass().getSimpleName());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        AdManager.themeAd = null;
        AdManager.loadThemeAd(activity);
        AdManager.markAdShown();
    }
}
