package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;
import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity;

import ads.TcfConsentParser;
import clock.AppConstants;
import consent.ConsentCallback;
import prefs.PreferenceUtils;

/**
 * Handles consent outcomes for the MainActivity it is built with; getActivity returns that same
 * activity.
 */
public final class ConsentCallbacks implements ConsentCallback {
    public final MainActivity activity;

    public ConsentCallbacks(MainActivity context) {
        this.activity = context;
    }

    /**
     * Form ready and form dismissed need no action here.
     */
    @Override
    public final void onFormReady() {
    }

    @Override
    public final void onFormDismissed() {
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void setConsentForm(
            j8.e_2 formError
    ) {
        gi.a_2.a.c(
                String.format(
                        "onConsentError: %s",formError.a)
        );

        int defaultIndex = AppConstants.defaultIndex;

        r8.a_2.a().a(null, "consent_error_2");
    }

    @Override
    public final void onNoFormNeeded() {
        gi.a_2.a.c("onNotUsingAdConsent: ");

        int defaultIndex = AppConstants.defaultIndex;

        r8.a_2.a().a(
                null, "not_using_display_consent_2");

        Context context = this.activity;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Records in the default shared preferences that no consent form was needed.
        PreferenceUtils.putBoolean("user_global", Boolean.TRUE, sharedPrefs);
    }

    @Override
    public final void setAdsAllowed(boolean hasConsent) {
        gi.a_2.a.c(
                String.format(
                        "onConsentSuccess: %s",hasConsent)
        );

        int defaultIndex;

        // Only accepted consent stores consent_app and restarts at SplashActivity; a refusal
        // stores nothing.
        if (hasConsent) {
            defaultIndex = AppConstants.defaultIndex;

            r8.a_2.a().a(
                    null, "agree_consent_2");

            Context context = this.activity;
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

            PreferenceUtils.putBoolean("consent_app", Boolean.TRUE, sharedPrefs);

            Intent intent = new Intent(context, SplashActivity.class);

            intent.addFlags(268468224);
            context.startActivity(intent);

        } else {
            defaultIndex = AppConstants.defaultIndex;

            r8.a_2.a().a(null, "refuse_consent_2");

            j8.c_2 consentForm = TcfConsentParser.form;

            // The form may not exist yet, so reset is skipped when it is null.
            if (consentForm != null) {
                consentForm.reset();
            }
        }
    }

    @Override
    public final void onShowForm() {
        gi.a_2.a.c("onRequestShowDialog: ");

        int defaultIndex = AppConstants.defaultIndex;

        r8.a_2.a().a(null, "display_consent_2");
    }

    @Override
    public final void onConsentStatus(int status) {
        gi.a_2.a.c(
                "onConsentStatus: " + status
        );
    }
}
