/*
 * Shows the splash video while deciding where to go next, and sets up ad loading before the
 * language screen opens. initialize starts the Firebase Remote Config fetch and then either starts
 * NavigationThread right away or loads the consent form first. Each consent outcome that ends the
 * flow (setAdsAllowed, onConsentError, onNoFormNeeded) records consentGiven and starts
 * NavigationThread. onReady sets remoteConfigReady, which NavigationThread reads from its own
 * thread. loadSplashAds reads remote flags to preload native ads, then loads a splash interstitial
 * through the configured mediation or opens the language screen at once.
 */
package com.tools.smart.watch.wallpaper.ui.component.splash

import app.ads.bridge.AdapterStatusLogger
import app.ads.bridge.SplashFallbackRunnable
import admob.ItgInterstitialListener
import admob.ItgSplashRunnable
import admob.ItgTimeoutRunnable
import ads.AdDismissCallback
import ads.AdsManager
import ads.AppLovinDismissCallback
import ads.AppLovinSplashCallback
import ads.ItgDismissCallback
import ads.ItgSplashCallback
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import applovin.AppLovinAdsManager
import applovin.AppLovinInterstitialListener
import applovin.AppLovinLoadRunnable
import applovin.AppLovinResumeRunnable
import applovin.AppLovinTimeoutRunnable
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.language.LanguageActivity
import app.ads.AdManager
import app.ads.OnboardingAdCallback
import app.ads.RemoteConfigManager
import app.ads.ResumeAdCallback
import app.ads.ResumeAdFallbackCallback
import app.ads.SplashAdCallback
import consent.ConsentCallback
import base.BaseActivity
import core.NavigationThread
import core.SplashLoadCallback
import core.VideoPreparedListener
import app.binding.VideoViewBinding
import gdpr.ConsentContainer
import logging.Logger
import utils.Utils
import java.util.Calendar

class SplashActivity : BaseActivity<VideoViewBinding>(), RemoteConfigManager.ReadyListener, ConsentCallback {
    /**
     * Starts true and is lowered only by onConsentStatus(2) or a refusal in setAdsAllowed;
     * onConsentError and onNoFormNeeded set it back to true.
     */
    @JvmField
    var consentGiven = true

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    // Written on the main thread and read by NavigationThread.
    @Volatile
    @JvmField
    var remoteConfigReady = false

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Final answer from the consent form. A grant stores consent_app, so the check in initialize
     * skips the form on later launches. A refusal resets the stored consent info and leaves
     * consent_app unset.
     */
    override fun setAdsAllowed(result: Boolean) {
        consentGiven = result
        if (result) {
            AnalyticsLogger.getInstance().logEvent(null, "agree_consent_1")
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            Utils.putBoolean("consent_app", true, defaultSharedPreferences)
        } else {
            ConsentContainer.consentInfo?.reset()
            AnalyticsLogger.getInstance().logEvent(null, "refuse_consent_1")
        }
        // Navigation starts only after the consent result has been written, whether the user
        // agreed or refused.
        NavigationThread(this).start()
        Logger.log("onConsentSuccess: $consentGiven")
    }

    /**
     * Only updates the flag and does not start navigation. For example, state 2 gives consentGiven
     * = false and state 1 gives true.
     */
    override fun onConsentStatus(state: Int) {
        // Status 2 does not allow personalized ads
        consentGiven = (state != 2)
        Logger.log("onConsentStatus: $state canPersonalized $consentGiven")
    }

    /**
     * A form error counts as consent given, and navigation still starts.
     */
    override fun onConsentError(error: FormError) {
        consentGiven = true
        AnalyticsLogger.getInstance().logEvent(null, "consent_error_1")
        NavigationThread(this).start()
    }

    override fun onNoFormNeeded() {
        AnalyticsLogger.getInstance().logEvent(null, "not_using_display_consent_1")
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Stored so that a later launch passes the user_global check in initialize and skips the
        // consent flow.
        Utils.putBoolean("user_global", true, defaultSharedPreferences)

        consentGiven = true
        NavigationThread(this).start()
    }

    /**
     * No action here; navigation is started only by setAdsAllowed, onConsentError and
     * onNoFormNeeded.
     */
    override fun onFormReady() {

    }

    override fun onShowForm() {
        AnalyticsLogger.getInstance().logEvent(null, "display_consent_1")
        Logger.log("onRequestShowDialog:")
    }

    override fun onFormDismissed() {

    }

    /**
     * Called through RemoteConfigManager.readyListener; it only sets remoteConfigReady.
     */
    override fun onReady() {
        remoteConfigReady = true
    }

    /**
     * The rate flag is written on every launch, before ads are initialized, the video starts and
     * the config fetch begins.
     */
    override fun initialize() {
        Utils.putBoolean("IS_FIRST_SHOW_RATE", true, preferences())

        // Init ads
        MobileAds.initialize(this, AdapterStatusLogger())

        // Builds a resource URI from the package name and the raw resource id, so the bundled
        // video plays without a file path.
        val videoPath =
            "android.resource://" + packageName + "/" + R.raw.video_splash
        val videoView = binding().videoView
        videoView.setVideoPath(videoPath)
        videoView.requestFocus()
        videoView.start()
        // The listener is set after start(), so it is attached to the video that is already
        // loading.
        val videoPreparedListener = VideoPreparedListener(this)
        binding().videoView.setOnPreparedListener(videoPreparedListener)
        val isSelectLanguage = preferences().getBoolean("KEY_SELECT_LANGUAGE", false)
        val isFirstOnBoarding = preferences().getBoolean("KEY_FIRST_ON_BOARDING", false)

        //Get Config
        RemoteConfigManager.readyListener = this

        // The shared instance is stored on RemoteConfigManager because loadSplashAds reads it
        // later, once isInitialized is set.
        RemoteConfigManager.remoteConfig = FirebaseRemoteConfig.getInstance()
        // Minimum fetch interval of 3600 s: a fetch within an hour of the last one returns cached
        // values instead of contacting the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        val remoteConfig = RemoteConfigManager.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults make getBoolean return known values before or without a successful fetch.
        remoteConfig.setDefaultsAsync(RemoteConfigManager.defaults)

        // Fetch the remote values and activate them. Completion, failed or not, marks the config
        // ready and tells the listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            RemoteConfigManager.isInitialized = true
            // The listener was set to this activity above, so this ends in onReady.
            RemoteConfigManager.readyListener?.onReady()
        }

        val privatePreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val consentApp = privatePreferences.getBoolean("consent_app", false)
        val useGlobal = privatePreferences.getBoolean("user_global", false)
        // Any one condition skips the form. For example, a first launch inside the EEA with
        // neither flag stored loads the form, while the same launch outside the EEA navigates at
        // once.
        if (consentApp || useGlobal || !Utils.inEea(this)) {
            NavigationThread(this).start()
        } else {
            AnalyticsLogger.getInstance().logEvent(null, "load_consent_1")
            // Load consent form
            ConsentContainer.loadConsentForm(this)
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task, and finish() also ends this activity, so
     * Back from the language screen cannot return here.
     */
    fun openLanguageScreen() {
        val intent = Intent(this, LanguageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            SplashActivity::class.java.simpleName
        )
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in this task's affinity, not just the splash.
        finishAffinity()
    }

    /**
     * Posts a runnable 1000 ms after each resume. When the ad it handles is dismissed,
     * dismissCallback opens the language screen.
     */
    override fun onResume() {
        super.onResume()
        val adsManager = AdsManager.getInstance()
        val dismissCallback = object : AdDismissCallback() {
            override fun onDismissed() {
                openLanguageScreen()
            }
        }
        val mediationType = adsManager.adConfig.mediationType
        // Mediation type 0 uses AdsManager and 1 uses AppLovin; any other value schedules
        // nothing.
        if (mediationType != 0) {
            if (mediationType == 1) {
                val appLovinAdsManager = AppLovinAdsManager.getInstance()
                val appLovinCallback = AppLovinDismissCallback(dismissCallback)
                // Runs only when a splash interstitial has been created and isShowLoadingSplash is
                // false. loadSplashAds sets that flag to true once it starts loading.
                if (appLovinAdsManager.interstitialSplash != null && !appLovinAdsManager.isShowLoadingSplash) {
                    Handler(mainLooper).postDelayed(AppLovinResumeRunnable(this, appLovinCallback), 1000)
                }
            }
        } else {
            val itgAdsManager = AdsManager.getInstance()
            val itgCallback = ItgDismissCallback(dismissCallback)
            val adTag = adsManager.adConfig.adTag
            Handler(mainLooper).postDelayed(SplashFallbackRunnable(itgAdsManager, this, itgCallback, adTag), 1000)
        }
    }

    companion object {
        @JvmStatic
        fun loadSplashAds(activity: SplashActivity) {
            val isFirstOnBoarding =
                activity.preferences().getBoolean("KEY_FIRST_ON_BOARDING", false)

            //Splash language
            if (AdManager.nativeLanguageAd == null) {
                val enableNativeLanguage: Boolean
                enableNativeLanguage = try {
                    if (RemoteConfigManager.isInitialized) {
                        RemoteConfigManager.remoteConfig.getBoolean("native_language")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (enableNativeLanguage && !isFirstOnBoarding) {
                    AdsManager.getInstance().loadNativeAd(
                        activity, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                        R.layout.layout_native_language,
                        SplashAdCallback()
                    )
                }
                val enableNativeLanguage2: Boolean
                enableNativeLanguage2 = try {
                    if (RemoteConfigManager.isInitialized) {
                        RemoteConfigManager.remoteConfig.getBoolean("native_language_2")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (enableNativeLanguage2 && isFirstOnBoarding) {
                    AdsManager.getInstance().loadNativeAd(
                        activity, "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                        R.layout.layout_native_language,
                        OnboardingAdCallback()
                    )
                }
            }

            //Resume language
            if (AdManager.nativeOnboardingAd == null) {
                val enableNativeOnBoarding: Boolean
                enableNativeOnBoarding = try {
                    if (RemoteConfigManager.isInitialized) {
                        RemoteConfigManager.remoteConfig.getBoolean("native_onboarding")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                val enableNativeOnBoarding2: Boolean
                enableNativeOnBoarding2 = try {
                    if (RemoteConfigManager.isInitialized) {
                        RemoteConfigManager.remoteConfig.getBoolean("native_onbroading_2")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (enableNativeOnBoarding && Utils.isNetworkAvailable(activity) && !isFirstOnBoarding) {
                    AdsManager.getInstance().loadNativeAd(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                        R.layout.layout_native_on_boarding,
                        ResumeAdCallback()
                    )
                }
                if (enableNativeOnBoarding2 && Utils.isNetworkAvailable(activity) && isFirstOnBoarding) {
                    AdsManager.getInstance().loadNativeAd(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID",
                        R.layout.layout_native_on_boarding,
                        ResumeAdFallbackCallback()
                    )
                }
            }
            var enableSplashAds = false
            enableSplashAds = try {
                if (RemoteConfigManager.isInitialized) {
                    RemoteConfigManager.remoteConfig.getBoolean("inter_splash_image")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Without the inter_splash_image flag or a network connection, the splash goes
            // straight to the language screen.
            if (enableSplashAds && Utils.isNetworkAvailable(activity)) {
                val adsManager = AdsManager.getInstance()
                val splashLoadCallback = SplashLoadCallback(activity)
                val mediationType = adsManager.adConfig.mediationType
                // A mediation type other than 0 or 1 loads no interstitial and does not call
                // openLanguageScreen here.
                if (mediationType != 0) {
                    if (mediationType == 1) {
                        val appLovinAdsManager = AppLovinAdsManager.getInstance()
                        val appLovinCallback = AppLovinSplashCallback(splashLoadCallback)
                        // Clears the timeout and done flags left from any earlier attempt before a
                        // new load starts.
                        appLovinAdsManager.isTimeout = false
                        appLovinAdsManager.isSplashDone = false
                        Log.i(
                            "AppLovin",
                            "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                                    + " ShowLoadingSplash:" + appLovinAdsManager.isShowLoadingSplash
                        )
                        appLovinAdsManager.interstitialSplash =
                            appLovinAdsManager.createInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID")
                        // Handler() binds to the calling thread's Looper, so this must run on a
                        // thread that has one. The load runnable fires after 5000 ms and the
                        // timeout runnable after 25000 ms, so the ad has roughly 20 s after the
                        // delayed load.
                        Handler().postDelayed(AppLovinLoadRunnable(appLovinAdsManager, activity, appLovinCallback), 5000L)
                        // Give up on the splash ad after the timeout
                        val timeoutHandler = Handler()
                        // The timeout handler and runnable are kept on the manager instead of in
                        // local variables only.
                        appLovinAdsManager.timeoutHandler = timeoutHandler
                        val timeoutRunnable = AppLovinTimeoutRunnable(appLovinAdsManager, activity, appLovinCallback)
                        appLovinAdsManager.timeoutRunnable = timeoutRunnable
                        timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                        // Marks a splash load in progress; onResume skips its AppLovin runnable
                        // while this is true.
                        appLovinAdsManager.isShowLoadingSplash = true
                        // Listener calls go through AppLovinSplashCallback to SplashLoadCallback
                        // for this activity.
                        appLovinAdsManager.interstitialSplash.setListener(
                            AppLovinInterstitialListener(appLovinAdsManager, activity, appLovinCallback)
                        )
                    }
                } else {
                    val itgAdsManager = AdsManager.getInstance()
                    val itgCallback = ItgSplashCallback(splashLoadCallback)
                    val adTag = adsManager.adConfig.adTag
                    // Same reset as the AppLovin branch, but on AdsManager and with the configured
                    // adTag passed along.
                    itgAdsManager.isTimeout = false
                    itgAdsManager.isSplashDone = false
                    Log.i(
                        "ITGAdmob",
                        "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis
                                + "    ShowLoadingSplash:" + itgAdsManager.isShowLoadingSplash
                    )
                    // The ITG runnable also waits 5000 ms. Unlike the AppLovin branch, the
                    // interstitial request below starts immediately.
                    Handler().postDelayed(ItgSplashRunnable(itgAdsManager, activity, itgCallback, adTag), 5000L)
                    // Give up on the splash ad after the timeout
                    val timeoutHandler = Handler()
                    itgAdsManager.timeoutHandler = timeoutHandler
                    val timeoutRunnable = ItgTimeoutRunnable(itgAdsManager, activity, itgCallback, adTag)
                    itgAdsManager.timeoutRunnable = timeoutRunnable
                    timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                    itgAdsManager.isShowLoadingSplash = true
                    // Results reach SplashLoadCallback through ItgSplashCallback, which wraps it
                    // with the same adTag.
                    AdsManager.loadInterstitial(
                        activity,
                        "YOUR_INTER_SPLASH_AD_UNIT_ID",
                        ItgInterstitialListener(itgAdsManager, activity, itgCallback, adTag),
                        adTag
                    )
                }
            } else {
                activity.openLanguageScreen()
            }
        }
    }
}
