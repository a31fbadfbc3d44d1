/*
 * Counts down from a given duration in 100 ms ticks and writes each tick's remaining time into the
 * shared CounterFragment fields, its ring progress and its hh:mm:ss label. When the countdown
 * ends, the alarm sound plays and the rate dialog may be shown, both only if the fragment still
 * has an activity. Control then returns to CounterFragment.onTimerFinished.
 */
package app.brasarex;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import app.binding.TimerSettingsBinding;
import pages.CounterFragment;
import rate.RateDialog;
import utils.Utils;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;

/**
 * Drives the CounterFragment ring and hh:mm:ss label, and plays the alarm sound when the countdown
 * ends.
 */
public final class AlarmCountdownTimer
extends CountDownTimer {
    public final CounterFragment fragment;

    // Ticks every 100 ms
    public AlarmCountdownTimer(long millisInFuture, CounterFragment timerFragment) {
        super(millisInFuture, 100L);
        this.fragment = timerFragment;
    }

    @Override
    public final void onFinish() {
        CounterFragment timerFragment = this.fragment;
        FragmentActivity activity = timerFragment.getActivity();
        if (activity != null) {
            // The player releases itself through the completion listener, so no reference is kept
            // here after start.
            MediaPlayer player = MediaPlayer.create(activity, R.raw.clock_alarm);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            // Both flags count as true when missing; IS_FIRST_SHOW_RATE is cleared before the
            // dialog opens, so later finishes skip the dialog while that flag stays false.
            if (GlobalApp.getPrefs().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)
                    && GlobalApp.getPrefs().getBoolean("IS_FIRST_SHOW_RATE", true)) {
                SharedPreferences preferences = GlobalApp.getPrefs();
                Utils.putBoolean("IS_FIRST_SHOW_RATE", false, preferences);
                RateDialog.show(activity);
            }
        }
        // Runs even when the activity is gone, so the fragment is told the countdown ended either
        // way.
        CounterFragment.onTimerFinished(timerFragment);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CounterFragment timerFragment = this.fragment;
        // Taken from millisUntilFinished, as CountDownTimer can skip ticks and its first tick
        // comes at once.
        timerFragment.remainingSeconds = millisUntilFinished / 1000.0;
        timerFragment.millisUntilFinished = millisUntilFinished;
        TimerSettingsBinding timerSettingsBinding = timerFragment.getBinding();
        // Ring fill is the remaining fraction, e.g. 45 s left of 90 s gives 0.5.
        float progress = (float) (timerFragment.remainingSeconds / timerFragment.totalSeconds);
        timerSettingsBinding.timerRing.setProgress(progress);
        timerSettingsBinding = timerFragment.getBinding();
        // Truncates toward zero, e.g. 3725.9 s becomes 3725, which splits into 1 h, 2 min and 5 s
        // and shows "01:02:05"; hours are not capped, and %02d widens past 99.
        int totalSeconds = (int) timerFragment.remainingSeconds;
        int hours = totalSeconds / 3600;
        int rest = totalSeconds % 3600;
        int minutes = rest / 60;
        int seconds = rest % 60;
        String text = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        timerSettingsBinding.tvTimer.setText(text);
    }
}
