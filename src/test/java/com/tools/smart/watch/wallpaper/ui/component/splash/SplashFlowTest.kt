/*
 * Runs SplashActivity up to its first navigation under two consent setups. Before each test
 * RemoteConfigManager.isInitialized is reset, so runSplash can check that the splash set it. After
 * each test UserMessagingPlatform.testAnswer is cleared, so one test's answer cannot reach the
 * next. The default locale is outside the EEA, while the de-rDE qualifier puts the device in
 * Germany, where the form runs and its answer decides what is stored in the default shared
 * preferences.
 */
package com.tools.smart.watch.wallpaper.ui.component.splash

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import app.ads.RemoteConfigManager
import com.google.android.ump.UserMessagingPlatform
import com.tools.smart.watch.wallpaper.ui.component.language.LanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun freshConfig() {
        RemoteConfigManager.isInitialized = false
    }

    @After
    fun noConsentAnswer() {
        UserMessagingPlatform.testAnswer = null
    }

    /**
     * Starts a fresh splash and runs the main looper (NavigationThread posts to it from its own
     * thread) until the splash opens the next screen; that must be the language screen.
     */
    private fun runSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Up to 250 rounds with a 20 ms sleep, about five seconds, each running all due
        // main-looper tasks and then checking for a started activity.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertNotNull("the splash never went on", next)
        assertEquals(LanguageActivity::class.java.name, next!!.component!!.className)
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"))
        // flags is compared whole, so exactly these two flags must be set and the splash's task is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(splash.isFinishing)
        assertTrue(RemoteConfigManager.isInitialized)
    }

    @Test
    fun outsideTheEeaNoConsentIsAsked() {
        runSplash()
        assertFalse(prefs.getBoolean("consent_app", false))
        assertFalse(prefs.getBoolean("user_global", false))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun inTheEeaTheFormIsAskedAndOnlyAgreementIsStored() {
        UserMessagingPlatform.testAnswer = true
        runSplash()
        assertTrue(prefs.getBoolean("consent_app", false))

        // Clearing prefs makes the second run start as fresh as the first, so the agreement stored
        // before cannot make the refusal look agreed.
        prefs.edit().clear().commit()
        UserMessagingPlatform.testAnswer = false
        runSplash()
        // The form was shown (its answer is stored) and refused.
        assertTrue(prefs.contains("IABTCF_VendorConsents"))
        assertFalse(prefs.getBoolean("consent_app", false))
        assertFalse(prefs.getBoolean("user_global", false))
    }
}
