package ads;

/** Stand-in for the ad wrapper library's AppLovin dismiss adapter: the same job as the AdMob one. */
public class AppLovinDismissCallback extends ItgDismissCallback {
    public AppLovinDismissCallback(AdDismissCallback callback) {
        super(callback);
    }
}
