package target;

import android.webkit.WebView;

/** Stand-in for IAB Open Measurement's ad session (not served): its state publisher, which holds the ad's web view. */
public class VolumeTarget {
    public final Publisher view = new Publisher();

    public static class Publisher {
        public WebView getWebView() {
            // Always null here; Open Measurement's publisher returns the ad's web view.
            return null;
        }
    }
}
