package app.main;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class ContextInjectListener implements f.b {
    public final BindingActivity host;

    public ContextInjectListener(BindingActivity bindingHost) {
        host = bindingHost;
    }

    @Override
    public final void a() {
        BindingActivity bindingHost = host;
        // inject only once, the first time a context is available
        if (!bindingHost.injected) {
            // The flag is set before the callback, so a later a() does nothing even if the
            // callback throws.
            bindingHost.injected = true;
            // The component returned by d() must implement AdConsentListener, or this cast throws
            // ClassCastException.
            AdConsentListener adConsentListener = (AdConsentListener)
                    bindingHost.d();
            MainActivity activity = (MainActivity) bindingHost;
            adConsentListener.onNotUsingAdConsent();
        }
    }
}
