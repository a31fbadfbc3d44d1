/*
 * Success callback that DigitalClockSetupLambda passes after a download. It stores wallpaperFile
 * as the wallpaper path, closes the progress dialog and then opens the digital clock wallpaper
 * picker.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.DigitalClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class DigitalClockLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public DigitalClockLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        // The picker opens last, so the new path is already saved when it starts.
        DigitalClockService1.WallpaperPicker.launchPicker(activity);
        return Unit.INSTANCE;
    }
}
