package ads;

/** Stand-in for the ad wrapper library's "splash ad dismissed" callback. */
public abstract class AdDismissCallback {
    public abstract void onDismissed();
}
