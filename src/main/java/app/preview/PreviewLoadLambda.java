package app.preview;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewLoadLambda extends oe.k_2 implements ne.a_2 {
    public final PreviewActivity activity;

    public PreviewLoadLambda(PreviewActivity previewActivity) {
        super(0);
        this.activity = previewActivity;
    }

    @Override
    public final Object d() {
        PreviewActivity activity = this.activity;
        // The dialog is shown before the download. The Glide callbacks started by the success and
        // retry lambdas dismiss it, but EmptyWallpaperLambda does not.
        PreviewActivity.showProgressDialog(activity);
        PreviewActivity.downloadThenApply(activity, new WallpaperLoadLambda(activity), EmptyWallpaperLambda.INSTANCE, new WallpaperLoadRetryLambda(activity));
        return de.n_2.a;
    }
}
