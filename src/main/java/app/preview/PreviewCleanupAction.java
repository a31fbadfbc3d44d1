/*
 * Ad callback that runs the stored callback when the ad flow moves on. It then clears and reloads
 * the set-wallpaper ad for the activity and marks an ad as shown.
 */
package app.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ads.AdManager;

import callback.AdCallback;

import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

public final class PreviewCleanupAction extends AdCallback {
    /**
     * Typed as Function0, but the constructor accepts only a PreviewLoadLambda.
     */
    public final Function0<Unit> callback;
    public final PreviewActivity activity;

    public PreviewCleanupAction(PreviewLoadLambda previewLoadLambda, PreviewActivity previewActivity) {
        this.callback = previewLoadLambda;
        this.activity = previewActivity;
    }

    @Override
    public final void onNextAction() {
        this.callback.invoke();
        // Nulled before the reload, so the old ad is not kept while the new one loads.
        AdManager.setWallpaperAd = null;
        AdManager.loadSetWallpaperAd(this.activity);
        AdManager.markAdShown();
    }
}
