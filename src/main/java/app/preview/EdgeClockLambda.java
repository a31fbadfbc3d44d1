package app.preview;

import clock.WallpaperPrefs;

import com.tools.smart.watch.wallpaper.service.EdgeClockService1;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class
EdgeClockLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public EdgeClockLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        WallpaperPrefs.setWallpaperPath(String.valueOf(activity.wallpaperFile));
        activity.dismissProgressDialog();
        int styleIndex = EdgeClockService1.DEFAULT_STYLE_INDEX;
        EdgeClockService1.LiveWallpaperLauncher.launchWallpaperPicker(activity);
        return de.n_2.a;
    }
}
