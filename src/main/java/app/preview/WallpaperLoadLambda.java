package app.preview;

import android.graphics.Bitmap;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class WallpaperLoadLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public WallpaperLoadLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        // Builds a Glide request typed to Bitmap for wallpaperFile. WallpaperSetCallback receives
        // the result and dismisses the dialog.
        com.bumptech.glide.m_2<Bitmap> requestBuilder = com.bumptech.glide.b.b(activity).c(activity).h().F(activity.wallpaperFile);
        requestBuilder.D(new WallpaperSetCallback(activity), requestBuilder);
        return de.n_2.a;
    }
}
