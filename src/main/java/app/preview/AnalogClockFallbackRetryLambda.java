/*
 * Analog callback that BasicClockSetupLambda passes for the file-exists case. It launches the live
 * wallpaper first, then saves wallpaperFile as the path and closes the progress dialog.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.AnalogClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class AnalogClockFallbackRetryLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public AnalogClockFallbackRetryLambda(PreviewActivity previewActivity) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        AnalogClockService1.LiveWallpaperLauncher.launchLiveWallpaper(activity);
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}
