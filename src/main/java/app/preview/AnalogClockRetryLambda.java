package app.preview;

import app.model.ClockModel;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.AnalogClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class AnalogClockRetryLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public AnalogClockRetryLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        ClockModel clockModel = AnalogClockService1.clockModel;
        AnalogClockService1.LiveWallpaperLauncher.launchLiveWallpaper(activity);
        return de.n_2.a;
    }
}
