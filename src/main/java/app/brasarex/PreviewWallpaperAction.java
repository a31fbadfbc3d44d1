/*
 * Runs as the AdCallback next action and opens PreviewActivity in wallpaper preview mode, passing
 * the chosen item's thumb and the launching activity's simple class name. After the launch, the
 * shared wallpaper ad, not the theme ad, is cleared and reloaded, and an ad is marked as shown.
 */
package app.brasarex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import callback.AdCallback;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;
import kotlin.Pair;
import model.WallpaperItem;

public final class PreviewWallpaperAction
extends AdCallback {
    public final FragmentActivity activity;
    public final WallpaperItem previewItem;

    public PreviewWallpaperAction(FragmentActivity fragmentActivity, WallpaperItem wallpaperItem) {
        this.activity = fragmentActivity;
        this.previewItem = wallpaperItem;
    }

    @Override
    public final void onNextAction() {
        Activity activity = this.activity;
        // Raw Pair array so bundleOf receives both extras as its varargs.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("TYPE_PREVIEW", "TYPE_PREVIEW_WALLPAPER");
        // Read when the callback runs, so the item's thumb at that moment is what gets sent, and
        // it may be null.
        String thumb = this.previewItem.thumb;
        pairs[1] = new Pair<>("THUMB_PREVIEW", thumb);
        Bundle bundle = BundleKt.bundleOf(pairs);
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("key_tracking_screen_from", activity.getClass().getSimpleName());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The previous wallpaper ad is dropped before a new load starts.
        AdManager.wallpaperAd = null;
        AdManager.loadWallpaperAd(activity);
        AdManager.markAdShown();
    }
}
