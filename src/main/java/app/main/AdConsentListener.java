package app.main;

/**
 * BindingActivity's component is cast to this type on first injection.
 */
public interface AdConsentListener {
    void onNotUsingAdConsent();
}
