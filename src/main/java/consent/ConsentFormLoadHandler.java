/*
 * Reacts to a loaded consent form. When not asked to show it, it only reports the current status.
 * When asked, it shows the form for status 2, with a ConsentPreferenceChecker handling the
 * dismissal.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadHandler implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentCallback callback;
    public final boolean showForm;
    public final ConsentInformation consentInfo;

    public ConsentFormLoadHandler(ConsentInformation consentInfo, ConsentCallback callback, boolean showForm) {
        this.showForm = showForm;
        this.callback = callback;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        if (!showForm)
            callback.onConsentStatus(consentInfo.getConsentStatus());

        // Status 1 leads to onNoFormNeeded in both modes; any status other than 1 or 2 does
        // nothing further here.
        if (consentInfo.getConsentStatus() == 2) {
            if (showForm) {
                callback.onShowForm();
                form.show(callback.getActivity(), new ConsentPreferenceChecker(callback));
            }

        } else if (consentInfo.getConsentStatus() == 1) {
            callback.onNoFormNeeded();
        }
    }
}
