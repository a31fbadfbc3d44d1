/*
 * Shows a live six-digit clock, a date line and four clock-theme entries. onResume reads the
 * current time, splits hours, minutes and seconds into tens and ones digits, sets each digit view,
 * stores the seconds since midnight, and schedules the view's ticker. onPause sets the paused flag
 * and stops all six digit views. updateDateText builds a zero-padded date with an English weekday
 * name. setupClickListeners wires each theme row either to an interstitial ad with a
 * theme-specific action or straight to DetailsClockActivity, and logs an analytics event in both
 * cases.
 */
package app.brasarex

import ads.AdsManager
import analytics.AnalyticsLogger
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import app.ads.AdManager
import app.binding.ClockItemBaseBinding
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.details_clock.DetailsClockActivity
import extensions.AdVisibility
import java.util.Calendar

/**
 * Uses ClockItemBaseBinding for its views and inflates the layout returned by getLayoutId.
 */
class BrasaRexFragment : HiltViewBase<ClockItemBaseBinding>() {

    override fun onPause() {
        super.onPause()
        val clockView = binding.clockView
        // The flag is set before the digits stop. onResume clears it before posting the ticker, so
        // the two methods keep the flag in step with whether a tick is scheduled.
        clockView.isPaused = true
        clockView.secondTensDigit.stop()
        clockView.secondOnesDigit.stop()
        clockView.minuteTensDigit.stop()
        clockView.minuteOnesDigit.stop()
        clockView.hourTensDigit.stop()
        clockView.hourOnesDigit.stop()
    }

    override fun onResume() {
        super.onResume()
        val clockView = binding.clockView
        clockView.isPaused = false
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // Integer division splits each field. For 13:07:45, hour 13 gives tens 1 and ones 3,
        // minute 7 gives 0 and 7, and second 45 gives 4 and 5.
        val hourTens = hour / 10
        clockView.hourTensDigit.setChar(hourTens)
        val hourOnes = hour - hourTens * 10
        clockView.hourOnesDigit.setChar(hourOnes)
        val minute = now.get(Calendar.MINUTE)
        val minuteTens = minute / 10
        clockView.minuteTensDigit.setChar(minuteTens)
        val minuteOnes = minute - minuteTens * 10
        clockView.minuteOnesDigit.setChar(minuteOnes)
        val second = now.get(Calendar.SECOND)
        val secondTens = second / 10
        clockView.secondTensDigit.setChar(secondTens)
        // Kept as its own value so the sum below can reuse it. For 13:07:45 the sum is 36000 +
        // 10800 + 0 + 420 + 45 = 47265.
        val secondTensValue = secondTens * 10
        val secondOnes = second - secondTensValue
        clockView.secondOnesDigit.setChar(secondOnes)
        // Seconds since midnight, built from the displayed digits
        clockView.elapsedSeconds =
            hourTens * 36000 + (hourOnes * 3600 + (minuteTens * 600 + (minuteOnes * 60 + (secondOnes + secondTensValue))))
        // Posts the ticker once on the view's animation queue, to run 1000 ms after resume.
        ViewCompat.postOnAnimationDelayed(clockView, clockView.ticker, 1000L)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_watch_theme
    }

    override fun updateDateText() {
        // Read at each call, so a date line drawn after midnight shows the new day.
        val calendar = Calendar.getInstance()

        // Calendar.MONTH counts from zero, so 1 is added before padding. March is 2, which becomes
        // 3 and then "03"; November becomes "11".
        var month = if ((calendar.get(Calendar.MONTH) + 1) > 9) {
            (calendar.get(Calendar.MONTH) + 1).toString()
        } else {
            "0" + (calendar.get(Calendar.MONTH) + 1)
        }

        val day = if (calendar.get(Calendar.DAY_OF_MONTH) > 9) {
            calendar.get(Calendar.DAY_OF_MONTH).toString()
        } else {
            "0" + calendar.get(Calendar.DAY_OF_MONTH)
        }

        // The else branch gives an empty weekday for any value outside SUNDAY..SATURDAY.
        val dayWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                "Sunday"
            }
            Calendar.MONDAY -> {
                "Monday"
            }
            Calendar.TUESDAY -> {
                "Tuesday"
            }
            Calendar.WEDNESDAY -> {
                "Wednesday"
            }
            Calendar.THURSDAY -> {
                "Thursday"
            }
            Calendar.FRIDAY -> {
                "Friday"
            }
            Calendar.SATURDAY -> {
                "Saturday"
            }
            else -> {
                ""
            }
        }

        // The format arguments are passed in the order year, day, month, weekday. The string
        // resource decides how they are laid out.
        binding.tvDate.setText(
            getString(R.string.tv_time_clock_now, calendar.get(Calendar.YEAR).toString(), day, month, dayWeek)
        )
    }

    override fun setupClickListeners() {
        // If the fragment has no activity, no click actions are set. Each lambda uses the captured
        // activity both as the context and to start the next screen.
        activity?.let {
            AdVisibility.setClickAction(binding.rDigitalClock) { view ->
                if (AdManager.shouldShowInterstitial()) {
                    // When an interstitial is due, the theme-specific action goes to AdsManager
                    // along with the ad. In this branch the fragment starts no activity itself.
                    AdsManager.getInstance().showAds(it, AdManager.themeAd, DigitalClockAction(it))
                } else {
                    // TYPE_CLOCK tells DetailsClockActivity which theme to open. The extra named
                    // key_tracking_screen_from carries the host activity's simple class name.
                    val bundle = bundleOf(
                        Pair(
                            "TYPE_CLOCK", "DIGITAL"
                        )
                    )
                    val intent = Intent(it, DetailsClockActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", it.javaClass.simpleName)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                // Logged after either branch, so every click is counted whether or not an ad is
                // shown.
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Digital")
            }
            // Follows the same pattern as the digital row, but with the NEON type, NeonClockAction
            // and its own event name.
            AdVisibility.setClickAction(binding.rNeonClock) { view ->
                if (AdManager.shouldShowInterstitial()) {
                    AdsManager.getInstance().showAds(it, AdManager.themeAd, NeonClockAction(it))
                } else {
                    val bundle = bundleOf(
                        Pair(
                            "TYPE_CLOCK", "NEON"
                        )
                    )
                    val intent = Intent(it, DetailsClockActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", it.javaClass.simpleName)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Neon")
            }
            AdVisibility.setClickAction(binding.rBasicClock) { view ->
                if (AdManager.shouldShowInterstitial()) {
                    AdsManager.getInstance().showAds(it, AdManager.themeAd, BasicClockAction(it))
                } else {
                    val bundle = bundleOf(
                        Pair(
                            "TYPE_CLOCK", "BASIC"
                        )
                    )
                    val intent = Intent(it, DetailsClockActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", it.javaClass.simpleName)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Basic")
            }

            AdVisibility.setClickAction(binding.rEdgeClock) { view ->
                if (AdManager.shouldShowInterstitial()) {
                    AdsManager.getInstance().showAds(it, AdManager.themeAd, EdgeClockAction(it))
                } else {
                    val bundle = bundleOf(
                        Pair(
                            "TYPE_CLOCK", "EDGE"
                        )
                    )
                    val intent = Intent(it, DetailsClockActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", it.javaClass.simpleName)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Edge")
            }
        }
    }
}
