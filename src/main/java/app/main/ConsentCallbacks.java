/*
 * Receives the consent flow's callbacks for a MainActivity and logs each step to the logger and
 * analytics. It records outcomes in the default shared preferences. When no form is needed it
 * stores user_global as true. When consent is granted it stores consent_app as true and restarts
 * the app at SplashActivity in a fresh task. When consent is refused it resets the shared consent
 * information.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;
import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import analytics.AnalyticsLogger;
import clock.AppConstants;
import consent.ConsentCallback;
import gdpr.ConsentContainer;
import logging.Logger;
import utils.Utils;

public final class ConsentCallbacks implements ConsentCallback {
    public final MainActivity activity;

    public ConsentCallbacks(MainActivity activity) {
        this.activity = activity;
    }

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
    public final void onConsentError(
            FormError formError
    ) {
        Logger.log(
                String.format(
                        "onConsentError: %s",formError.getMessage())
        );

        int defaultIndex = AppConstants.defaultIndex;

        // The analytics event name is fixed, so every consent error is counted under one event
        // whatever the message.
        AnalyticsLogger.getInstance().logEvent(null, "consent_error_2");
    }

    @Override
    public final void onNoFormNeeded() {
        Logger.log("onNotUsingAdConsent: ");

        int defaultIndex = AppConstants.defaultIndex;

        AnalyticsLogger.getInstance().logEvent(
                null, "not_using_display_consent_2");

        Context context = this.activity;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Stored in the activity's default shared preferences, so other code reading user_global
        // sees true once no form was needed.
        Utils.putBoolean("user_global", Boolean.TRUE, sharedPrefs);
    }

    @Override
    public final void setAdsAllowed(boolean hasConsent) {
        Logger.log(
                String.format(
                        "onConsentSuccess: %s",hasConsent)
        );

        int defaultIndex;

        if (hasConsent) {
            defaultIndex = AppConstants.defaultIndex;

            AnalyticsLogger.getInstance().logEvent(
                    null, "agree_consent_2");

            Context context = this.activity;
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

            // The flag is saved before the restart below, so the new SplashActivity can read it.
            Utils.putBoolean("consent_app", Boolean.TRUE, sharedPrefs);

            Intent intent = new Intent(context, SplashActivity.class);

            // NEW_TASK together with CLEAR_TASK removes the current task, this MainActivity
            // included, so SplashActivity starts as the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

        } else {
            defaultIndex = AppConstants.defaultIndex;

            AnalyticsLogger.getInstance().logEvent(null, "refuse_consent_2");

            // consentInfo is a static shared field; when it is null the reset is skipped and
            // nothing else happens on refusal beyond the event.
            ConsentInformation consentInfo = ConsentContainer.consentInfo;

            if (consentInfo != null) {
                consentInfo.reset();
            }
        }
    }

    @Override
    public final void onShowForm() {
        Logger.log("onRequestShowDialog: ");

        int defaultIndex = AppConstants.defaultIndex;

        AnalyticsLogger.getInstance().logEvent(null, "display_consent_2");
    }

    @Override
    public final void onConsentStatus(int status) {
        Logger.log(
                "onConsentStatus: " + status
        );
    }
}
