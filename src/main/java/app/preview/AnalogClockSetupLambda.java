/*
 * Builds a NEON clock model from ClockAssets entries selected by the activity's clockPosition and
 * saves it. It then applies a background and starts the analog live wallpaper. A selected index
 * above 0 routes through a download with three callbacks. Any other value uses the bundled asset
 * right away.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.ClockModel;

import clock.ClockAssets;
import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.AnalogClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class AnalogClockSetupLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public AnalogClockSetupLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        // One clockPosition selects the face from neonClockPaths and the hour, minute and second
        // entries from the basic highlight collections.
        ClockModel model = new ClockModel(ClockAssets.neonClockPaths.get(this.activity.clockPosition), ClockAssets.basicHourHighlights.get(this.activity.clockPosition), ClockAssets.basicMinuteHighlights.get(this.activity.clockPosition), ClockAssets.basicSecondHighlights.get(this.activity.clockPosition), "NEON");
        // Saved before the branch, so the model is stored on both paths, even when the download
        // callbacks never run.
        WallpaperPrefs.saveClockModel(model);
        // An index above 0 downloads first, with success, no-op and file-exists callbacks.
        // Otherwise the bundled default background is used.
        if (this.activity.selectedIndex > 0) {
            // Shown before the download. AnalogClockLambda and AnalogClockRetryLambda dismiss it.
            // EmptyAnalogLambda does not.
            this.activity.showProgressDialog();
            PreviewActivity.downloadThenApply(this.activity, new AnalogClockLambda(this.activity), EmptyAnalogLambda.INSTANCE, new AnalogClockRetryLambda(this.activity));
        } else {
            // No dialog is shown on this path, so none needs closing before the launch.
            WallpaperPrefs.setWallpaperPath("file:///android_asset/bgr_default_clock.png");
            AnalogClockService1.LiveWallpaperLauncher.launchLiveWallpaper(this.activity);
        }
        return Unit.INSTANCE;
    }
}
