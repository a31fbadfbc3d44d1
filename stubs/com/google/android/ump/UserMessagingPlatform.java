package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform: there is no consent server. Without a test
 * answer no form is required; the form, when required, answers at once.
 */
public class UserMessagingPlatform {
    /** Test hook, set only by tests: the form's answer (agree or refuse); null: no form required. */
    public static Boolean testAnswer;

    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        success.onConsentFormLoadSuccess(new ConsentForm());
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
