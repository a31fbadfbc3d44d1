package clock;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageLoader {
    /**
     * assetName is relative to the APK assets root, for example one of the ClockAssets paths. The
     * progress bar stays visible until the listener hides it on ready or failure.
     */
    public static void loadAssetImage(ProgressBar progressBar, ImageView imageView, String assetName) {
        // 0 is View.VISIBLE.
        progressBar.setVisibility(0);
        RequestManager requestManager = Glide.with(imageView.getContext());
        Uri assetUri = Uri.parse("file:///android_asset/" + assetName);
        RequestBuilder assetRequest = requestManager.load(assetUri);
        ((RequestBuilder) ((RequestBuilder) assetRequest.diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new ProgressImageListener(progressBar)).override(400, 400)).into(imageView);
    }
}
