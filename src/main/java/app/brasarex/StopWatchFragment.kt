/*
 * Runs a stopwatch that counts in 100 ms ticks on the main thread, showing elapsed time as
 * HH:MM:SS and a progress ring that fills once per minute. Start and Resume post the ticker;
 * Pause, Stop and onPause remove it. Stop also zeroes both counters and the display, and can show
 * a rating dialog. The activity-scoped MainViewModel's stateFlag is set true on Start and Resume
 * and false on Stop.
 */
package app.brasarex

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.ViewBindingFragment
import app.binding.FragmentStopWatchBinding
import extensions.click
import extensions.gone
import extensions.showRateDialog
import extensions.visible
import utils.Utils
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.MainViewModel

class StopWatchFragment : ViewBindingFragment<FragmentStopWatchBinding>() {

    /**
     * Set true by Start and false only by Stop; onPause reads it to decide whether to switch to
     * the Resume and Stop buttons.
     */
    private var isRunning = false
    private var elapsedTenths = 0L
    private var elapsedMillis = 0.0
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Bound to the main looper, so the ticker can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run reposts itself after 100 ms, so ticking continues until
     * handler.removeCallbacks(ticker) is called.
     */
    private val ticker = object : Runnable {
        override fun run() {
            // Both counters grow by 100 ms per tick. elapsedMillis drives the progress ring and
            // elapsedTenths (whole tenths, so ten ticks are exactly one second) drives the text.
            elapsedMillis += 100
            elapsedTenths++
            // the progress ring restarts every minute
            if (elapsedMillis == 60000.0) {
                elapsedMillis = 0.0
            }

            // For example, 30000 ms gives a progress of 0.5.
            binding.progressView.progress = (elapsedMillis / 60000).toFloat()
            // For example, 3725 s gives hours=1, minutes=2, seconds=5, shown as "01:02:05".
            val totalSeconds = (elapsedTenths / 10).toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            binding.tvTime.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)

            // Posting this runnable again keeps the loop going.
            handler.postDelayed(this, 100)
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_stop_watch
    }

    override fun initListeners() {
        binding.btnStart.click {
            isRunning = true
            viewModel.stateFlag.value = true
            // The first tick arrives after 100 ms, not immediately.
            handler.postDelayed(ticker, 100)
            binding.btnStart.gone()
            binding.btnPause.visibility = View.VISIBLE
            binding.btnResume.gone()
            binding.btnStop.visibility = View.VISIBLE
        }

        binding.btnStop.click {
            viewModel.stateFlag.value = false
            isRunning = false
            binding.btnStart.visibility = View.VISIBLE
            binding.btnStop.gone()
            binding.btnPause.gone()
            binding.btnResume.gone()
            elapsedTenths = 0
            elapsedMillis = 0.0
            binding.progressView.progress = 0f
            binding.tvTime.text = String.format("%02d:%02d:%02d", 0, 0, 0)
            // The dialog appears only if both prefs are true, with true as the default when a key
            // is absent. IS_FIRST_SHOW_RATE is written false before showing, so it shows at most
            // once. Nothing happens if the fragment has no activity.
            activity?.let { hostActivity ->
                if (GlobalApp.getPrefs().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)
                    && GlobalApp.getPrefs().getBoolean("IS_FIRST_SHOW_RATE", true)
                ) {
                    Utils.putBoolean("IS_FIRST_SHOW_RATE", false, GlobalApp.getPrefs())
                    hostActivity.showRateDialog()
                }
            }
            // Counters are already zero, so the next Start begins from 00:00:00.
            handler.removeCallbacks(ticker)
        }


        binding.btnPause.click {
            binding.btnPause.gone()
            binding.btnResume.visible()
            // Counters are kept, so Resume continues from the same value.
            handler.removeCallbacks(ticker)
        }

        binding.btnResume.click {
            viewModel.stateFlag.value = true
            binding.btnResume.gone()
            binding.btnPause.visibility = View.VISIBLE
            binding.btnStop.visibility = View.VISIBLE
            handler.postDelayed(ticker, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking while the fragment is paused. A running stopwatch is left showing Resume
        // and Stop, so the user must resume it by hand.
        handler.removeCallbacks(ticker)
        if (isRunning) {
            binding.btnResume.visible()
            binding.btnStop.visible()
            binding.btnPause.gone()
        }
    }
}
