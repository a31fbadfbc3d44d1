/*
 * Runs consent in two asynchronous steps on the callback's activity: first a consent information
 * update, then, on its success, a form load whose result goes to ConsentFormLoadHandler. A failure
 * at either step goes to onConsentError, so the caller hears back on every path.
 */
package gdpr;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentCallback;
import consent.ConsentFormLoadHandler;

/**
 * The app's consent manager: updates the UMP consent information, then loads the form, which
 * ConsentFormLoadHandler shows when consent is required. Every path ends in a callback.
 */
public final class ConsentContainer {
    /** The last consent information asked for; a refusal resets it. Null before the first request. */
    public static ConsentInformation consentInfo;

    public static void loadConsentForm(ConsentCallback callback) {
        Activity activity = callback.getActivity();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        // Assigned before the update starts, so the static field already holds this request's
        // object while the update is in flight.
        consentInfo = info;
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadConsentForm(activity,
                        new ConsentFormLoadHandler(info, callback, true), callback::onConsentError),
                callback::onConsentError);
    }
}
