package ads;

import callback.AdCallback;

/** Stand-in for the ad wrapper library's AdMob splash callback: passes onNextAction on. */
public class ItgSplashCallback extends AdCallback {
    private final AdCallback callback;

    public ItgSplashCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }
}
