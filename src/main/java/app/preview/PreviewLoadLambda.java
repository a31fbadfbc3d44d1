package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PreviewActivity activity;

    public PreviewLoadLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Unit invoke() {
        PreviewActivity activity = this.activity;
        // The dialog is shown before the download. The Glide callbacks started by the success and
        // file-exists lambdas dismiss it, but EmptyWallpaperLambda does not.
        activity.showProgressDialog();
        PreviewActivity.downloadThenApply(activity, new WallpaperLoadLambda(activity), EmptyWallpaperLambda.INSTANCE, new WallpaperLoadRetryLambda(activity));
        return Unit.INSTANCE;
    }
}
