/*
 * Hosts a countdown. Start reads the three pickers into seconds, and count creates and starts an
 * AlarmCountdownTimer and swaps the pickers for the timer view. The timer writes the public fields
 * back on every tick. Pause cancels the timer and keeps millisUntilFinished, so Resume builds a
 * new timer from it. Stop and the first layout both reset the screen through onTimerFinished, and
 * the visible buttons always show which state the screen is in.
 */
package pages

import android.os.CountDownTimer
import app.binding.TimerSettingsBinding
import app.brasarex.AlarmCountdownTimer
import base.BaseFragment
import com.tools.smart.watch.wallpaper.R
import extensions.click
import extensions.gone
import extensions.visible

/**
 * The counter tab: hours, minutes and seconds are picked, then counted down with start, pause,
 * resume and stop (btnStart to btnStop). AlarmCountdownTimer moves the ring and the
 * hh:mm:ss text and rings at zero.
 */
class CounterFragment : BaseFragment<TimerSettingsBinding>() {

    // Read and written by AlarmCountdownTimer on each tick.
    @JvmField var totalSeconds = 0
    @JvmField var remainingSeconds = 0.0
    @JvmField var millisUntilFinished = 0L
    /**
     * The running timer, or null before the first start; pause and stop cancel it but keep the
     * reference.
     */
    private var timer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.fragment_counter

    override fun initViews() {
        // With these limits, one run lasts at most 23:59:59, that is 23*3600 + 59*60 + 59 = 86399
        // seconds.
        binding.hourPicker.maxValue = 23
        binding.minutePicker.maxValue = 59
        binding.secondPicker.maxValue = 59
        onTimerFinished(this)
    }

    override fun initListeners() {
        binding.btnStart.click {
            // Example: 1 h, 2 min, 5 s gives 3600 + 120 + 5 = 3725 seconds, which count receives
            // as 3725000 ms.
            totalSeconds = binding.hourPicker.value * 3600 + binding.minutePicker.value * 60 +
                binding.secondPicker.value
            // Nothing to count down from zero.
            if (totalSeconds > 0) {
                binding.timerRing.progress = 1f
                count(totalSeconds * 1000L)
            }
        }
        binding.btnPause.click {
            timer?.cancel()
            // Pause keeps the timer view and only swaps Pause for Resume; millisUntilFinished
            // still holds the last tick's value.
            binding.btnPause.gone()
            binding.btnResume.visible()
        }
        // Goes on from the time left at the last tick.
        binding.btnResume.click { count(millisUntilFinished) }
        binding.btnStop.click {
            timer?.cancel()
            onTimerFinished(this)
        }
    }

    private fun count(millis: Long) {
        // Each start or resume builds a new AlarmCountdownTimer, which is given the fragment so it
        // can write the fields back. CountDownTimer.start returns the same timer, which is kept so
        // Pause and Stop can cancel it.
        timer = AlarmCountdownTimer(millis, this).start()
        // Switches to the running state: the timer view is shown, Pause and Stop are offered, and
        // Start and Resume are hidden.
        binding.llPicker.gone()
        binding.clTimer.visible()
        binding.btnStart.gone()
        binding.btnPause.visible()
        binding.btnResume.gone()
        binding.btnStop.visible()
    }

    override fun onDestroyView() {
        // A tick after the view is gone would write to a dead binding.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /** Back to the pickers with only Start offered: at zero, on Stop and at first. */
        @JvmStatic
        fun onTimerFinished(fragment: CounterFragment) {
            // It reads the fragment's binding, so it must run between view creation and
            // onDestroyView.
            val binding = fragment.binding
            binding.timerRing.progress = 0f
            binding.tvTimer.text = "00:00:00"
            binding.clTimer.gone()
            binding.llPicker.visible()
            binding.btnStart.visible()
            binding.btnPause.gone()
            binding.btnResume.gone()
            binding.btnStop.gone()
        }
    }
}
