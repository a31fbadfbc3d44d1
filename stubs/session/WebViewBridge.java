package session;

import android.webkit.WebView;

/** Stand-in for IAB Open Measurement's web-view bridge (not served), which calls a JS method of the ad's script. */
public final class WebViewBridge {
    /**
     * Does nothing here; the Open Measurement bridge runs the named script method in the given web
     * view.
     */
    public static void callScript(WebView webView, String method, Object... params) {
    }
}
