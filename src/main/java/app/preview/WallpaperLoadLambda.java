/*
 * Success callback that PreviewLoadLambda passes. Glide decodes the activity's wallpaperFile as a
 * Bitmap and delivers it to WallpaperSetCallback, which sets it as the device wallpaper.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class WallpaperLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public WallpaperLoadLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        // Glide.with(activity) ties the request to the activity's lifecycle. When the request is
        // cleared, onLoadCleared closes the dialog.
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap().load(activity.wallpaperFile);
        // The load is asynchronous, so invoke returns before the wallpaper is set.
        requestBuilder.into(new WallpaperSetCallback(activity));
        return Unit.INSTANCE;
    }
}
