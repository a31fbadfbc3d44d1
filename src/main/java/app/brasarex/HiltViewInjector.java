package app.brasarex;

/**
 * Implemented by the object d() returns; HiltViewBase calls injectView at most once per instance.
 */
public interface HiltViewInjector {
    public void injectView();
}
