/*
 * Drives the first-run path: pickLanguage builds a LanguageActivity, clicks one list row and then
 * Done, and the test follows the intents it captures. The first pick must switch the app locale,
 * save the chosen language and set KEY_SELECT_LANGUAGE before onboarding opens. Onboarding is then
 * clicked through its three pages to reach MainActivity. A second pick, made after the first has
 * stored that flag, must go straight to MainActivity, so the two halves have to run in this order.
 */
package com.tools.smart.watch.wallpaper.ui.component.language

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import clock.CanvasTextHelper
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity
import com.tools.smart.watch.wallpaper.ui.component.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the language screen with [intent], ticks row [position] and taps Done. */
fun pickLanguage(intent: Intent, position: Int): LanguageActivity {
    // setup() runs create, start and resume, so the RecyclerView is laid out and the row's view
    // holder exists; a position that is not bound gives null and the !! throws.
    val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
    activity.findViewById<RecyclerView>(R.id.rcl_language)
        .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    activity.findViewById<View>(R.id.iv_done).performClick()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunGoesFromLanguageThroughOnboardingToMainThenStraightToMain() {
        // Row 2 is the row the asserts below expect to be French.
        val language = pickLanguage(Intent(app, LanguageActivity::class.java), 2)
        assertEquals("fr", app.resources.configuration.locales[0].language)
        assertEquals("Français", CanvasTextHelper.getSavedLanguage(app)?.label)
        assertTrue(GlobalApp.getPrefs().getBoolean("KEY_SELECT_LANGUAGE", false))
        assertTrue(language.isFinishing)
        // nextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        val toOnboarding = shadowOf(language).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component!!.className)

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, toOnboarding).setup().get()
        val action = onboarding.findViewById<TextView>(R.id.tv_get_start)
        // Two clicks move from the first onboarding page to the third, whose title and Get started
        // label are checked before the third click leaves.
        action.performClick()
        action.performClick()
        assertEquals(onboarding.getString(R.string.text_onbroading_3),
            onboarding.findViewById<TextView>(R.id.title_on_boarding).text.toString())
        assertEquals(onboarding.getString(R.string.get_started), action.text.toString())
        action.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)

        val again = pickLanguage(Intent(app, LanguageActivity::class.java), 0)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
