package app.preview;

import app.model.ClockModel;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.AnalogClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class AnalogClockFallbackLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public AnalogClockFallbackLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        ClockModel clockModel = AnalogClockService1.clockModel;
        PreviewActivity activity = this.activity;
        AnalogClockService1.LiveWallpaperLauncher.launchLiveWallpaper(activity);
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        return de.n_2.a;
    }
}
