package app.brasarex;

/**
 * Implemented by the object generatedComponent() returns; called at most once per fragment instance.
 */
public interface HiltFragmentInjector {
    public void injectFragment(WallpaperFragment fragment);
}
