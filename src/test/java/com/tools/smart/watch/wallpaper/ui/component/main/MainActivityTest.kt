/*
 * Checks MainActivity's pages, live clock, theme gallery and no-network dialog, each test on a
 * freshly built activity. Unlike the counter tests, idle here advances the main looper in one
 * jump, which is enough when only the final state is read. Pages are reached through
 * viewPagerMainAdapter.fragments, whose order matches the four bottom tabs. The gallery test
 * follows captured intents from MainActivity through DetailsClockActivity to PreviewActivity and
 * checks the extras carried at each hop.
 */
package com.tools.smart.watch.wallpaper.ui.component.main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ClockItemBaseBinding
import app.brasarex.BrasaRexFragment
import app.brasarex.StopWatchFragment
import app.brasarex.WallpaperFragment
import clock.ClockAssets
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.details_clock.DetailsClockActivity
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import com.tools.smart.watch.wallpaper.ui.component.setting.SettingActivity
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
import pages.CounterFragment
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun title() = main.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun tabsAndSwipesShowEachPageWithItsTitleSettingsAndBack() {
        // The three lists are parallel: index i gives the tab, its title and its fragment class,
        // and i is also the pager position.
        val tabs = listOf(R.id.ll_watch_theme, R.id.ll_wallpaper, R.id.ll_counters, R.id.ll_stop_watch)
        val titles = listOf(R.string.clock_theme, R.string.wallpaper, R.string.counter, R.string.stop_watch)
        val pages = listOf(BrasaRexFragment::class, WallpaperFragment::class, CounterFragment::class, StopWatchFragment::class)
        val pager = main.findViewById<ViewPager2>(R.id.viewpager_main)
        // Clicking from the last tab back to the first makes each click leave the page checked
        // just before it.
        for (i in 3 downTo 0) {
            main.findViewById<View>(tabs[i]).performClick()
            idle(1000)
            assertEquals(i, pager.currentItem)
            assertEquals(main.getString(titles[i]), title())
            val page = main.viewPagerMainAdapter.fragments[i]
            assertEquals(pages[i], page::class)
            // isResumed shows that the page on screen is the fragment the pager brought to the
            // resumed state.
            assertTrue(page.isResumed)
        }
        // Setting currentItem directly, as a swipe would, must update the title too, with no tab
        // click.
        pager.currentItem = 2
        assertEquals(main.getString(R.string.counter), title())

        main.findViewById<View>(R.id.imv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Back on the main screen finishes the activity rather than moving to another page.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun clockShowsTheCurrentTimeAndMovesOn() {
        // Page 0's binding is cast to ClockItemBaseBinding to reach its clock digits and date
        // text.
        val clock = (main.viewPagerMainAdapter.fragments[0] as BrasaRexFragment).binding as ClockItemBaseBinding
        val view = clock.clockView
        fun shown() = listOf(view.hourTensDigit, view.hourOnesDigit, view.minuteTensDigit,
            view.minuteOnesDigit, view.secondTensDigit, view.secondOnesDigit).joinToString("") { it.text }
        // hhmmss(47109) gives "130509", the same six digits that shown() joins from the digit
        // views.
        fun hhmmss(s: Int) = "%02d%02d%02d".format(s / 3600, s % 3600 / 60, s % 60)
        val now = Calendar.getInstance()
        // Seconds since midnight, e.g. 13:05:09 gives 13·3600 + 5·60 + 9 = 47109.
        val seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
        val start = view.elapsedSeconds
        // floorMod keeps the check working across midnight: if the clock holds 86399 and now is 0,
        // (0 − 86399) mod 86400 = 1.
        assertTrue(Math.floorMod(seconds - start, 86400) <= 1)
        assertEquals(hhmmss(start), shown())
        assertTrue(clock.tvDate.text.contains(now.get(Calendar.YEAR).toString()))

        // Each tick waits for the next animation frame after its second, hence the margin.
        idle(3100)
        // Three ticks in 3.1 s, wrapped at 86400, so 86399 + 3 becomes 2.
        assertEquals((start + 3) % 86400, view.elapsedSeconds)
        assertEquals(hhmmss(view.elapsedSeconds), shown())
    }

    @Test
    fun cardThenThumbnailOpenThePreviewWithTheirExtras() {
        // The digital card sends TYPE_CLOCK "DIGITAL", and the gallery is built from that captured
        // intent, so it receives the same extra.
        main.findViewById<View>(R.id.r_digital_clock).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(DetailsClockActivity::class.java.name, details.component!!.className)
        assertEquals("DIGITAL", details.getStringExtra("TYPE_CLOCK"))

        val gallery = Robolectric.buildActivity(DetailsClockActivity::class.java, details).setup().get()
        // A short idle lets posted work run before the title and list are read.
        idle(100)
        assertEquals(gallery.getString(R.string.digital_clock), gallery.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = gallery.findViewById<RecyclerView>(R.id.rcv_detail_theme_clock)
        assertEquals(ClockAssets.digitalClockPaths.size, list.adapter!!.itemCount)
        // Tapping row 1 must carry that row's path and index 1, plus the gallery's TYPE_CLOCK,
        // into the preview intent.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = shadowOf(gallery).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("TYPE_PREVIEW_CLOCK", preview.getStringExtra("TYPE_PREVIEW"))
        assertEquals(ClockAssets.digitalClockPaths[1], preview.getStringExtra("THUMB_PREVIEW"))
        assertEquals(1, preview.getIntExtra("POSITION_CLOCK", -1))
        assertEquals("DIGITAL", preview.getStringExtra("TYPE_CLOCK"))

        gallery.findViewById<View>(R.id.imv_back).performClick()
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun resumingWithoutNetworkShowsTheNoInternetDialog() {
        // No dialog exists yet, so the dialog read below can only come from the second activity.
        assertNull(ShadowDialog.getLatestDialog())
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the shadow reports no connection; a new MainActivity is
        // built because the existing one has already been resumed.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_oke).performClick()
        assertFalse(dialog.isShowing)
    }
}
