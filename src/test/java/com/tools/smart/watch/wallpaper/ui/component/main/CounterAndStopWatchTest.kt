/*
 * Drives the counter and stopwatch pages of one MainActivity, built fresh for each test. The test
 * advances Robolectric's paused main looper by hand, so the tick loops run in fake time. open
 * clicks a bottom tab and idles a second so the pager settles before a page's binding is read from
 * viewPagerMainAdapter.fragments, where index 2 is the counter and 3 the stopwatch. Times are read
 * a little off whole seconds and progress is compared with a tolerance, because ticks land late by
 * frame time.
 */
package com.tools.smart.watch.wallpaper.ui.component.main

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.brasarex.StopWatchFragment
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import pages.CounterFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CounterAndStopWatchTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // In steps, so each tick runs at its own time and the next is posted from there.
    private fun idle(millis: Long) = repeat((millis / 50).toInt()) {
        // millis is cut down to whole 50 ms steps, so idle(1020) would advance only 1000 ms; every
        // call here uses a multiple of 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun open(tab: Int) {
        main.findViewById<View>(tab).performClick()
        idle(1000)
    }

    @Test
    fun stopWatchCountsAcrossPauseAndResumeAndStopResets() {
        open(R.id.ll_stop_watch)
        val watch = (main.viewPagerMainAdapter.fragments[3] as StopWatchFragment).binding
        // The activity-scoped MainViewModel is fetched here, so stateFlag shows what the
        // stopwatch's start and stop set.
        val running = ViewModelProvider(main)[MainViewModel::class.java].stateFlag

        // Ten and fifty ticks: whole seconds that adding 0.1 per tick fell just short of.
        watch.btnStart.performClick()
        idle(1000)
        assertEquals("00:00:01", watch.tvTime.text.toString())
        assertEquals(true, running.value)
        watch.btnPause.performClick()
        // Two paused seconds must not move the display: 1 s run plus 4 s after resume gives
        // 00:00:05, not 00:00:07.
        idle(2000)
        assertEquals("00:00:01", watch.tvTime.text.toString())
        watch.btnResume.performClick()
        idle(4000)
        assertEquals("00:00:05", watch.tvTime.text.toString())
        // The ring is the share of a 60 s span, so 5 s gives 5000 / 60000 ≈ 0.0833.
        assertEquals(5000 / 60000f, watch.progressView.progress, 1e-4f)

        watch.btnStop.performClick()
        idle(1000)
        assertEquals("00:00:00", watch.tvTime.text.toString())
        assertEquals(false, running.value)
        assertEquals(View.VISIBLE, watch.btnStart.visibility)
    }

    @Test
    fun counterCountsDownAcrossPauseAndRingsAtZero() {
        val alarm = "android.resource://${main.packageName}/${R.raw.clock_alarm}"
        // The 60 s clip is registered for the raw resource URI so ShadowMediaPlayer can prepare
        // it, and the create listener collects every MediaPlayer made afterwards.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(alarm), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        open(R.id.ll_counters)
        val counter = (main.viewPagerMainAdapter.fragments[2] as CounterFragment).binding
        // 1 min 5 s, so 65 s to count down.
        counter.minutePicker.value = 1
        counter.secondPicker.value = 5

        // Read half a second off the whole seconds, as drawing frames take a few ms of the clock.
        counter.btnStart.performClick()
        idle(2500)
        // 65 s − 2.5 s leaves 62.5 s, shown as 00:01:02.
        assertEquals("00:01:02", counter.tvTimer.text.toString())
        counter.btnPause.performClick()
        idle(5000)
        assertEquals("00:01:02", counter.tvTimer.text.toString())
        counter.btnResume.performClick()
        idle(30_000)
        // 2.5 s running, 5 s paused and 30 s more leave 65 − 32.5 = 32.5 s, shown as 00:00:32;
        // 32.5 of 65 is half, so the ring sits near 0.5 whichever way it fills.
        assertEquals("00:00:32", counter.tvTimer.text.toString())
        assertEquals(0.5f, counter.timerRing.progress, 0.02f)
        // No MediaPlayer has been created yet, so the alarm player does not exist before the count
        // ends.
        assertTrue(players.isEmpty())

        // 33 s more passes the remaining 32.5 s. single() fails unless exactly one player was
        // made, and a dialog must be showing with IS_FIRST_SHOW_RATE read as false.
        idle(33_000)
        assertTrue(players.single().isPlaying)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(GlobalApp.getPrefs().getBoolean("IS_FIRST_SHOW_RATE", true))
        assertEquals("00:00:00", counter.tvTimer.text.toString())
        assertEquals(View.VISIBLE, counter.btnStart.visibility)
    }
}
