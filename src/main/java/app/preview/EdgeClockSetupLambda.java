/*
 * Saves the activity's clockPosition to shared preferences, then applies a background and opens
 * the edge clock wallpaper picker. A positive selected index downloads first through three
 * callbacks. Otherwise the bundled default asset is stored and the picker opens at once.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.EdgeClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class EdgeClockSetupLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public EdgeClockSetupLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        int position = activity.clockPosition;
        // prefs is initialised from appContext when nothing has set it up yet, so the edit below
        // has preferences to write to.
        if (WallpaperPrefs.prefs == null) {
            WallpaperPrefs.init(WallpaperPrefs.appContext);
        }
        SharedPreferences.Editor editor = WallpaperPrefs.prefs.edit();
        // Stored under POSITION_APPLY_CLOCK_NEON, so any reader of that key sees the edge clock
        // position.
        editor.putInt("POSITION_APPLY_CLOCK_NEON", position);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
        // An index above 0 downloads first, with success, no-op and file-exists callbacks.
        // Otherwise the bundled default background is used.
        if (activity.selectedIndex > 0) {
            // EdgeClockLambda and EdgeClockRetryLambda close this dialog. EmptyEdgeLambda does
            // not.
            activity.showProgressDialog();
            PreviewActivity.downloadThenApply(activity, new EdgeClockLambda(activity), EmptyEdgeLambda.INSTANCE, new EdgeClockRetryLambda(activity));
        } else {
            WallpaperPrefs.setWallpaperPath("file:///android_asset/bgr_default_clock.png");
            EdgeClockService1.LiveWallpaperLauncher.launchWallpaperPicker(activity);
        }
        return Unit.INSTANCE;
    }
}
