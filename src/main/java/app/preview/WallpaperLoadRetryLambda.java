/*
 * File-exists callback that PreviewLoadLambda passes. Glide decodes wallpaperFile as a Bitmap and
 * hands it to WallpaperSetCallbackWithRefresh, which closes the dialog before its toast.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class WallpaperLoadRetryLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public WallpaperLoadRetryLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap().load(activity.wallpaperFile);
        // The target differs from WallpaperLoadLambda's only in when the progress dialog closes.
        requestBuilder.into(new WallpaperSetCallbackWithRefresh(activity));
        return Unit.INSTANCE;
    }
}
