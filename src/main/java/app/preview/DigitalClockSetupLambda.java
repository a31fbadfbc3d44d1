/*
 * Selects the digital clock engine from the activity's clockPosition, then applies a background
 * and opens the digital wallpaper picker. A positive selected index downloads first through three
 * callbacks. Any other value uses the bundled default asset.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.DigitalClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class DigitalClockSetupLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public DigitalClockSetupLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        // A static field, so the chosen engine is shared process-wide by everything that reads
        // DigitalClockService1.engineType.
        DigitalClockService1.engineType = activity.clockPosition;
        // An index above 0 downloads first, with success, no-op and file-exists callbacks. 0 or
        // below uses the bundled default background.
        if (activity.selectedIndex > 0) {
            // The success and file-exists callbacks close this dialog. EmptyUnitLambda does not.
            activity.showProgressDialog();
            PreviewActivity.downloadThenApply(activity, new DigitalClockLambda(activity), EmptyUnitLambda.INSTANCE, new DigitalClockRetryLambda(activity));
        } else {
            // No dialog is opened on this path, so the picker starts without a dismiss call.
            WallpaperPrefs.setWallpaperPath("file:///android_asset/bgr_default_clock.png");
            DigitalClockService1.WallpaperPicker.launchPicker(activity);
        }
        return Unit.INSTANCE;
    }
}
