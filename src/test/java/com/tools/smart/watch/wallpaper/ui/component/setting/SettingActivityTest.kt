/*
 * Clicks through SettingActivity's rows and reads the intents, toasts and dialogs they produce.
 * The language row reuses pickLanguage on the captured intent. The settings activity is then
 * paused and resumed through its controller, so its language label is refreshed after the pick.
 * The rate test relies on the dialog storing KEY_SET_SHOW_DIALOG_RATE as false, after which the
 * same row shows a thank-you toast instead.
 */
package com.tools.smart.watch.wallpaper.ui.component.setting

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.language.pickLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun languageShareAndPrivacyRowsOpenTheirScreensAndCloseFinishes() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        val shadow = shadowOf(settings)

        settings.findViewById<View>(R.id.rl_lang).performClick()
        // Row 3 is the row expected to give Deutsch below.
        val language = pickLanguage(shadow.nextStartedActivity, 3)
        // Opened from Settings, Done just closes the language screen.
        assertNull(shadowOf(language).nextStartedActivity)
        controller.pause().resume()
        assertEquals("Deutsch", settings.findViewById<TextView>(R.id.tv_language_accepted).text.toString())

        settings.findViewById<View>(R.id.rl_share_app).performClick()
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text must contain the
        // app's package id.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.tools.smart.watch.wallpaper"))

        settings.findViewById<View>(R.id.rl_privacy).performClick()
        assertEquals("https://privacy.example/policy", shadow.nextStartedActivity.dataString)

        settings.findViewById<View>(R.id.imv_close).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun rateRowShowsTheDialogUntilRatedThenThanks() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_rate_app).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The rating is set before Rate now, so the dialog is dismissed on a five-star rating.
        dialog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 5f
        dialog.findViewById<View>(R.id.tv_rate_now).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(GlobalApp.getPrefs().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true))

        settings.findViewById<View>(R.id.rl_rate_app).performClick()
        assertEquals(settings.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast())
    }
}
