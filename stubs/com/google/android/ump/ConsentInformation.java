package com.google.android.ump;

import android.app.Activity;

/** Stand-in for UMP's consent information: status 2 (REQUIRED) only when a test answer is set, else 1 (NOT_REQUIRED). */
public class ConsentInformation {
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return UserMessagingPlatform.testAnswer == null ? 1 : 2;
    }

    /** Keeps the IABTCF strings a shown form stored: only the next form's show rewrites them. */
    public void reset() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
