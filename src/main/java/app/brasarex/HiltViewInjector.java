package app.brasarex;

/**
 * Implemented by the object generatedComponent() returns; HiltViewBase calls injectView at most
 * once per instance.
 */
public interface HiltViewInjector {
    public void injectView(BrasaRexFragment fragment);
}
