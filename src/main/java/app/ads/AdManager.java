/*
 * Caches interstitial ad holders in static fields and requests each one only while its field is
 * null and its remote config flag is on. A flag counts as off until
 * RemoteConfigManager.isInitialized is set, and also when reading it throws. The holder is written
 * later from the load callback, so a field stays null until that callback fires. Pacing is split
 * in two: shouldShowInterstitial compares lastAdShownTime with a remote interval in seconds, and
 * markAdShown must be called after each show so the next check measures from it.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import ads.AdsManager;

import admodel.AdHolder;
import admodel.InterstitialHolder;

import callback.AdCallback;

/**
 * Ad holders live in static fields, so they outlive the screens that load or show them. The
 * listener is static too, and the screen that set it clears it when destroyed.
 */
@SuppressLint("StaticFieldLeak")
public final class AdManager {
    
    /**
     * Single shared slot, so setting it replaces any earlier listener; every callback class in
     * this package null-checks it before notifying.
     */
    public static AdListener adListener;
    
    /**
     * Written by the AdCallback subclasses here: SplashAdCallback and OnboardingAdCallback fill
     * nativeLanguageAd, ResumeAdCallback and ResumeAdFallbackCallback fill nativeOnboardingAd,
     * LanguageAdCallback fills nativeWallpaperAd, WallpaperAdCallback fills nativeThemeAd, and
     * ConsentAdCallback fills nativeSettingAd.
     */
    public static AdHolder nativeThemeAd, nativeOnboardingAd, nativeWallpaperAd, nativeLanguageAd, nativeSettingAd;
    /**
     * Null until their load callback delivers a holder; each loader below writes only its own
     * field.
     */
    public static InterstitialHolder themeAd, wallpaperAd, setThemeAd, setWallpaperAd;
    /**
     * Requests the theme interstitial only when none is cached and inter_theme is on; this returns
     * before the ad arrives, so themeAd is still null right after the call.
     */
    public static void loadThemeAd(Context context) {
        if (themeAd == null) {
            boolean enabled;
            try {
                // An uninitialized config counts as off, even though RemoteConfigManager.defaults
                // lists inter_theme as true.
                if (RemoteConfigManager.isInitialized) {
                    enabled = RemoteConfigManager.remoteConfig.getBoolean("inter_theme");
                } else {
                    enabled = false;
                }
            } catch (Exception e) {
                // Any exception from the read disables this load instead of reaching the caller.
                e.printStackTrace();
                enabled = false;
            }
            if (enabled) {
                AdsManager
                        .getInstance()
                        .loadInterstitial(
                                context,
                                "YOUR_INTER_THEME_AD_UNIT_ID",
                                 new AdCallback() {
                                    @Override
                                    public final void onInterstitialLoaded(InterstitialHolder interstitialAd) {
                                        // Only success is handled; after a failed load themeAd
                                        // stays null, so the next call requests again.
                                        themeAd = interstitialAd;
                                    }
                                });
            }
        }
    }

    /**
     * Same flow as loadThemeAd, gated by inter_wallpaper and filling wallpaperAd.
     */
    public static void loadWallpaperAd(Context context) {
        if (wallpaperAd == null ) {
            boolean enabled;
            try {
                if (RemoteConfigManager.isInitialized) {
                    enabled = RemoteConfigManager.remoteConfig.getBoolean("inter_wallpaper");
                } else {
                    enabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                enabled = false;
            }
            if (enabled) {
                AdsManager
                        .getInstance()
                        .loadInterstitial(
                                context,
                                "YOUR_INTER_WALLPAPER_AD_UNIT_ID",
                                new AdCallback() {
                                    @Override
                                    public final void onInterstitialLoaded(InterstitialHolder interstitialAd) {
                                        wallpaperAd = interstitialAd;
                                    }
                                });
            }
        }
    }

    /**
     * Same flow as loadThemeAd, gated by inter_set_theme and filling setThemeAd.
     */
    public static void loadSetThemeAd(Context context) {
        if (setThemeAd == null ) {
            boolean enabled;
            try {
                if (RemoteConfigManager.isInitialized) {
                    enabled = RemoteConfigManager.remoteConfig.getBoolean("inter_set_theme");
                } else {
                    enabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                enabled = false;
            }
            if (enabled) {
                AdsManager
                        .getInstance()
                        .loadInterstitial(
                                context,
                                "YOUR_INTER_SET_THEME_AD_UNIT_ID",
                                 new AdCallback() {
                                    @Override
                                    public final void onInterstitialLoaded(InterstitialHolder interstitialAd) {
                                        setThemeAd = interstitialAd;
                                    }
                                });
            }
        }
    }

    /**
     * Same flow as loadThemeAd, gated by inter_set_wallpaper and filling setWallpaperAd.
     */
    public static void loadSetWallpaperAd(Context context) {
        if (setWallpaperAd == null ) {
            boolean enabled;
            try {
                if (RemoteConfigManager.isInitialized) {
                    enabled = RemoteConfigManager.remoteConfig.getBoolean("inter_set_wallpaper");
                } else {
                    enabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                enabled = false;
            }
            if (enabled) {
                AdsManager
                        .getInstance()
                        .loadInterstitial(
                                context,
                                "YOUR_INTER_SET_WALLPAPER_AD_UNIT_ID",
                                 new AdCallback() {
                                    @Override
                                    public final void onInterstitialLoaded(InterstitialHolder interstitialAd) {
                                        setWallpaperAd = interstitialAd;
                                    }
                                });
            }
        }
    }

    /**
     * Epoch milliseconds of the last shown interstitial; 0 means none yet, so the first check
     * passes.
     */
    public static long lastAdShownTime = 0;

    /**
     * True once at least the interval has passed since lastAdShownTime. Example: interval 30, last
     * shown at 1,000,000 ms; at 1,029,999 the threshold is 999,999 and the result is false, while
     * at 1,030,000 it is true.
     */
    public static boolean shouldShowInterstitial() {
        long currentTime = System.currentTimeMillis();
        // Stays 30 seconds when the config is not initialized or when getLong throws.
        long secondsBetweenAds =30;
        try {
            if (RemoteConfigManager.isInitialized) {
                // The active value, else the default, else 0 (then every check passes).
                secondsBetweenAds = RemoteConfigManager.remoteConfig.getLong("time_show_ads_inter");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only reads the clock and records nothing, so without markAdShown the gap is never
        // applied.
        return lastAdShownTime <= currentTime - secondsBetweenAds * 1000;
    }

    /**
     * Call right after an interstitial is displayed so the next interval starts from now.
     */
    public static void markAdShown() {
        lastAdShownTime = System.currentTimeMillis();
    }
}
