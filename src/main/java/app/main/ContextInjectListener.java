package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class ContextInjectListener implements OnContextAvailableListener {
    public final BindingActivity host;

    public ContextInjectListener(BindingActivity bindingHost) {
        host = bindingHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BindingActivity bindingHost = host;
        // inject only once, the first time a context is available
        if (!bindingHost.injected) {
            // The flag is set before the callback, so a later call does nothing even if the
            // callback throws.
            bindingHost.injected = true;
            // The component returned by generatedComponent() must implement AdConsentListener, or
            // this cast throws ClassCastException.
            AdConsentListener adConsentListener = (AdConsentListener)
                    bindingHost.generatedComponent();
            MainActivity activity = (MainActivity) bindingHost;
            adConsentListener.injectMainActivity(activity);
        }
    }
}
