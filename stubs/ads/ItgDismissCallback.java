package ads;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's AdMob adapter of an AdDismissCallback. */
public class ItgDismissCallback extends AdCallback {
    private final AdDismissCallback callback;

    public ItgDismissCallback(AdDismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNextAction() {
        callback.onDismissed();
    }
}
