package app.preview;

import app.ads.AdManager;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewCleanupAction extends v2.k_2 {
    public final ne.a_2<de.n_2> callback;
    public final PreviewActivity activity;

    public PreviewCleanupAction(PreviewLoadLambda previewLoadLambda, PreviewActivity previewActivity) {
        this.callback = previewLoadLambda;
        this.activity = previewActivity;
    }

    @Override
    public final void e() {
        this.callback.d();
        AdManager.setWallpaperAd = null;
        AdManager.loadSetWallpaperAd(this.activity);
        AdManager.markAdShown();
    }
}
