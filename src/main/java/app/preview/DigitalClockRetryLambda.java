package app.preview;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.DigitalClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class DigitalClockRetryLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public DigitalClockRetryLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        String[] dayNames = DigitalClockService1.dayNamesLong;
        DigitalClockService1.WallpaperPicker.launchPicker(activity);
        return de.n_2.a;
    }
}
