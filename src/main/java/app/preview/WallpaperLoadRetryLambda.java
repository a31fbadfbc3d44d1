package app.preview;

import android.graphics.Bitmap;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class WallpaperLoadRetryLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public WallpaperLoadRetryLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        // Same request as WallpaperLoadLambda, but the result goes to
        // WallpaperSetCallbackWithRefresh, which dismisses the dialog before the message.
        com.bumptech.glide.m_2<Bitmap> requestBuilder = com.bumptech.glide.b.b(activity).c(activity).h().F(activity.wallpaperFile);
        requestBuilder.D(new WallpaperSetCallbackWithRefresh(activity), requestBuilder);
        return de.n_2.a;
    }
}
