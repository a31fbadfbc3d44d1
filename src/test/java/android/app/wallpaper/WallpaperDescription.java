package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its methods, so under
 * SDK 35 WallpaperManager fails to load without it. Tests only; nothing uses it.
 */
public final class WallpaperDescription {
}
