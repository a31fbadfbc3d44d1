package clock;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d4.DiskCachePolicy;

import ec.AdVisibility;

import s4.LoadListener;

public final class ImageLoader {
    /**
     * assetName is relative to the APK assets root, for example one of the ClockAssets paths. The
     * progress bar stays visible until the listener hides it on ready or clear.
     */
    public static void loadAssetImage(ProgressBar progressBar, ImageView imageView, String assetName) {
        // 0 is View.VISIBLE.
        progressBar.setVisibility(0);
        RequestManager requestManager = Glide.with(imageView.getContext());
        Uri assetUri = Uri.parse("file:///android_asset/" + assetName);
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.c, requestManager, Drawable.class, requestManager.d);
        RequestBuilder urlRequestBuilder = requestBuilder.F(assetUri);
        RequestBuilder assetRequest;
        if (assetUri == null || !"android.resource".equals(assetUri.getScheme())) {
            assetRequest = urlRequestBuilder;
        } else {
            assetRequest = requestBuilder.z(urlRequestBuilder);
        }
        ((RequestBuilder) ((RequestBuilder) assetRequest.d(DiskCachePolicy.PRESET)).x(new LoadListener<Drawable>() {
            @Override
            public void onResourceReady(Object resource) {
                AdVisibility.hide(progressBar);
            }

            @Override
            public void onLoadCleared() {
                AdVisibility.hide(progressBar);
            }
        }).override(400, 400)).into(imageView);
    }
}
