package com.google.android.ump;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Stand-in for UMP's consent form: nothing is shown. As the real form does, it stores the answer
 * as IAB TCF bit strings in the default preferences ('1' = consent at that id), then reports the
 * dismissal.
 */
public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        String bits = (Boolean.TRUE.equals(UserMessagingPlatform.testAnswer) ? "1" : "0").repeat(1000);
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putString("IABTCF_PurposeConsents", bits)
                .putString("IABTCF_PurposeLegitimateInterests", bits)
                .putString("IABTCF_VendorConsents", bits)
                .putString("IABTCF_VendorLegitimateInterests", bits)
                .commit();
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
