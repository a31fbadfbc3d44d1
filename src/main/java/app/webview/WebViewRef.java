/*
 * Holds a WebView weakly, so garbage collection can still reclaim it.
 */
package app.webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
  public WebViewRef(WebView referent) {
    super(referent);
  }
}
