/*
 * Receives consent status, form events, errors and the ads-allowed decision, and supplies the
 * Activity used to show the form and read preferences.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onConsentStatus(final int consentStatus);

    void onFormReady();

    void setAdsAllowed(final boolean allowed);

    void onConsentError(final FormError error);

    void onNoFormNeeded();

    void onShowForm();

    Activity getActivity();

    void onFormDismissed();

}
