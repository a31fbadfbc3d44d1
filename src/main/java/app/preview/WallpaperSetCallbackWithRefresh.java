/*
 * Glide target that applies the decoded wallpaper bitmap through WallpaperManager, like
 * WallpaperSetCallback. It differs in order: on success it closes the progress dialog before the
 * toast and the rating check. On IOException it closes the dialog, shows an error toast and clears
 * pendingResult. onLoadCleared also closes the dialog.
 */
package app.preview;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import extensions.AdVisibility;
import extensions.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import utils.Utils;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

import java.io.IOException;

public final class WallpaperSetCallbackWithRefresh extends CustomTarget<Bitmap> {
    public final PreviewActivity activity;

    public WallpaperSetCallbackWithRefresh(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void onResourceReady(Bitmap res, Transition<? super Bitmap> transition) {
        PreviewActivity activity = this.activity;
        // Throws NullPointerException naming "context" if the activity is null.
        Intrinsics.checkNotNullParameter(activity, "context");
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // API 24 and up sets the home and the lock screen, older versions use setBitmap. An
            // IOException closes the dialog and shows the error message instead of success.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Home screen first, then lock screen. An IOException from the first call skips
                // the second and goes to the catch.
                wallpaperManager.setBitmap(res, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.setBitmap(res, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(res);
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.dismissProgressDialog();
            ExtensionsKt.showToast(activity, com.tools.smart.watch.wallpaper.R.string.error);
            // Nothing was set, so no later resume may report success.
            activity.pendingResult = false;
            return;
        }
        // Closed before the toast, so the rating dialog below opens with no progress dialog
        // showing.
        activity.dismissProgressDialog();
        ExtensionsKt.showToast(activity, com.tools.smart.watch.wallpaper.R.string.successfully);
        // Both preference flags default to true, so with a pending result and no stored values the
        // dialog is shown.
        if (activity.pendingResult && activity.sharedPreferences().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)) {
            if (activity.sharedPreferences().getBoolean("IS_FIRST_SHOW_RATE", true)) {
                // Set false before showing, so later successes skip the dialog.
                Utils.putBoolean("IS_FIRST_SHOW_RATE", Boolean.FALSE, activity.sharedPreferences());
                AdVisibility.showRateDialog(activity);
                // Only cleared on this branch. When the first-show flag is already false,
                // pendingResult keeps its value.
                activity.pendingResult = false;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Runs when Glide clears or cancels the request, so the dialog does not stay open.
        this.activity.dismissProgressDialog();
    }
}
