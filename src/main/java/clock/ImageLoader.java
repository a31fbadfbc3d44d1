package clock;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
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
        progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.with(imageView.getContext());
        Uri assetUri = Uri.parse("file:///android_asset/" + assetName);
        RequestBuilder<Drawable> assetRequest = requestManager.load(assetUri);
        assetRequest.diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ProgressImageListener(progressBar)).override(400, 400).into(imageView);
    }
}
