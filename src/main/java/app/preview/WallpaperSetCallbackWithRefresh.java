package app.preview;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.d0_2;

import app.prefs.PreferenceUtils;
import app.rating.AdVisibility;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

import java.io.IOException;

public final class WallpaperSetCallbackWithRefresh extends t4.c_2<Bitmap> {
    public final PreviewActivity activity;

    public WallpaperSetCallbackWithRefresh(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void a(Object obj) {
        Bitmap res = (Bitmap) obj;
        PreviewActivity activity = this.activity;
        oe.i_2.f(activity, "context");
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        try {
            // API 24 and up uses the two helper calls, and older versions use setBitmap. An
            // IOException is only printed, and execution carries on.
            if (Build.VERSION.SDK_INT >= 24) {
                d0_2.e(wallpaperManager, res);
                com.applovin.impl.sdk.e.h.d(wallpaperManager, res);
            } else {
                wallpaperManager.setBitmap(res);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int state = PreviewActivity.loadingState;
        // Unlike WallpaperSetCallback, the dialog is dismissed before the success message and the
        // rate check.
        activity.dismissProgressDialog();
        oe.a0_2.T(activity, com.tools.smart.watch.wallpaper.R.string.successfully);
        // The rate dialog shows at most once. IS_FIRST_SHOW_RATE is saved as false before it
        // opens, and pendingResult is cleared afterward.
        if (activity.pendingResult && activity.sharedPrefs().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)) {
            if (activity.sharedPrefs().getBoolean("IS_FIRST_SHOW_RATE", true)) {
                PreferenceUtils.putBoolean("IS_FIRST_SHOW_RATE", Boolean.FALSE, activity.sharedPrefs());
                AdVisibility.showRateDialog(activity);
                activity.pendingResult = false;
            }
        }
    }

    @Override
    public final void g(Drawable drawable) {
        // With no bitmap, only the progress dialog is dismissed.
        int state = PreviewActivity.loadingState;
        this.activity.dismissProgressDialog();
    }
}
