package app.ads.bridge;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ad wrapper library's app-open ad callback; the stand-in ad never shows, so it is never called. */
public class AppOpenCallback extends FullScreenContentCallback {
    public AppOpenCallback(AppOpenManager manager) {
    }
}
