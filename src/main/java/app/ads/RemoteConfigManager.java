/*
 * Holds the app-wide FirebaseRemoteConfig instance, an initialization flag and a ready listener in
 * static fields, plus a map of default values built once when the class loads. AdManager reads
 * flags from remoteConfig only after checking isInitialized.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class RemoteConfigManager {
    public static FirebaseRemoteConfig remoteConfig;
    /** Set once the first fetch completes, whatever its outcome; readyListener is then told. */
    public static boolean isInitialized = false;

    public static ReadyListener readyListener;

    // Default values of the remote config keys
    public static final HashMap<String, Object> defaults;

    static {
        // Sixteen entries: fifteen boolean flags, all true, and one integer interval.
        Pair[] pairs = new Pair[16];
        Boolean enabled = Boolean.TRUE;
        pairs[0] = new Pair<>("inter_splash_image", enabled);
        pairs[1] = new Pair<>("open_resume", enabled);
        pairs[2] = new Pair<>("native_language", enabled);
        pairs[3] = new Pair<>("native_language_2", enabled);
        pairs[4] = new Pair<>("native_onboarding", enabled);
        pairs[5] = new Pair<>("native_onbroading_2", enabled);
        pairs[6] = new Pair<>("banner_home_collapsibal", enabled);
        pairs[7] = new Pair<>("inter_theme", enabled);
        pairs[8] = new Pair<>("native_theme", enabled);
        pairs[9] = new Pair<>("inter_set_theme", enabled);
        pairs[10] = new Pair<>("inter_wallpaper", enabled);
        pairs[11] = new Pair<>("native_wallpaper", enabled);
        pairs[12] = new Pair<>("inter_set_wallpaper", enabled);
        pairs[13] = new Pair<>("native_setting", enabled);
        Integer interval = 30;
        // Seconds between interstitials, equal to the 30-second fallback in
        // AdManager.shouldShowInterstitial.
        pairs[14] = new Pair<>("time_show_ads_inter", interval);
        pairs[15] = new Pair<>("on_show_dialog_consent", enabled);
        // hashMapOf copies the pairs into a new HashMap; if a key were repeated, its last value
        // would win.
        defaults = MapsKt.hashMapOf(pairs);
    }

    public interface ReadyListener {
        void onReady();
    }
}
