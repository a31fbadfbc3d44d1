/*
 * Builds a BASIC clock model from the basic clock, hour, minute and second assets at the
 * activity's clockPosition and saves it. It then applies a background and starts the analog live
 * wallpaper. Downloads route through the fallback callbacks, which launch before saving the path.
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

public final class BasicClockSetupLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public BasicClockSetupLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        // Unlike the NEON setup, the three hands come from the basic path collections, not the
        // highlight ones.
        ClockModel model = new ClockModel(ClockAssets.basicClockPaths.get(this.activity.clockPosition), ClockAssets.basicHourPaths.get(this.activity.clockPosition), ClockAssets.basicMinutePaths.get(this.activity.clockPosition), ClockAssets.basicSecondPaths.get(this.activity.clockPosition), "BASIC");
        WallpaperPrefs.saveClockModel(model);
        // Index 0 or below skips the download and the dialog and uses the bundled default
        // background.
        if (this.activity.selectedIndex > 0) {
            this.activity.showProgressDialog();
            // Both non-empty callbacks close the dialog that was just shown.
            // EmptyAnalogFallbackLambda leaves it open.
            PreviewActivity.downloadThenApply(this.activity, new AnalogClockFallbackLambda(this.activity), EmptyAnalogFallbackLambda.INSTANCE, new AnalogClockFallbackRetryLambda(this.activity));
        } else {
            WallpaperPrefs.setWallpaperPath("file:///android_asset/bgr_default_clock.png");
            AnalogClockService1.LiveWallpaperLauncher.launchLiveWallpaper(this.activity);
        }
        return Unit.INSTANCE;
    }
}
