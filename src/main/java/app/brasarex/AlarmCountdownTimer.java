package app.brasarex;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import app.binding.TimerSettingsBinding;
import rate.RateDialog;
import util.AppUtils;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;

/**
 * Drives the TimerFragment ring and hh:mm:ss label, and plays the alarm sound when the countdown
 * ends.
 */
public final class AlarmCountdownTimer
extends CountDownTimer {
    public final TimerFragment fragment;

    // Ticks every 100 ms
    public AlarmCountdownTimer(long millisInFuture, TimerFragment timerFragment) {
        super(millisInFuture, 100L);
        this.fragment = timerFragment;
    }

    @Override
    public final void onFinish() {
        int timerState = TimerFragment.TIMER_STATE;
        TimerFragment timerFragment = this.fragment;
        FragmentActivity activity = timerFragment.getActivity();
        // The sound and rate prompt need an attached activity; onTimerFinished below runs either
        // way.
        if (activity != null) {
            MediaPlayer.create(activity, R.raw.clock_alarm).start();
            GlobalApp app = GlobalApp.instance;
            if (GlobalApp.Companion.getPreferences().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)
                    && GlobalApp.Companion.getPreferences().getBoolean("IS_FIRST_SHOW_RATE", true)) {
                // IS_FIRST_SHOW_RATE is cleared before showing, so the prompt appears at most
                // once.
                SharedPreferences preferences = GlobalApp.Companion.getPreferences();
                AppUtils.putPreference("IS_FIRST_SHOW_RATE", Boolean.FALSE, preferences);
                RateDialog.show(activity);
            }
        }
        TimerFragment.onTimerFinished(timerFragment);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimerFragment timerFragment = this.fragment;
        // Assumes one call per 100 ms tick; remainingSeconds is not recomputed from
        // millisUntilFinished.
        timerFragment.remainingSeconds -= 0.1;
        timerFragment.millisUntilFinished = millisUntilFinished;
        TimerSettingsBinding timerSettingsBinding = timerFragment.getBinding();
        // Fraction left: 30 of 60 seconds gives 0.5.
        float progress = (float) (timerFragment.remainingSeconds / timerFragment.totalSeconds);
        timerSettingsBinding.timerRing.setProgress(progress);
        timerSettingsBinding = timerFragment.getBinding();
        // The cast truncates, so 0.9 s left shows 00:00:00. For example, 3725.4 s gives 1 h, 2
        // min, 5 s and shows 01:02:05.
        int totalSeconds = (int) timerFragment.remainingSeconds;
        int hours = totalSeconds / 3600;
        int rest = totalSeconds % 3600;
        int minutes = rest / 60;
        int seconds = rest % 60;
        String text = androidx.activity.f_2.d(new Object[]{hours, minutes, seconds}, 3, "%02d:%02d:%02d", "format(format, *args)");
        timerSettingsBinding.titleText.setText(text);
    }
}
