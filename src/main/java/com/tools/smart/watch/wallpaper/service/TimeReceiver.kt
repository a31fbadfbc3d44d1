/*
 * Reacts the same way to any broadcast, whatever its action: it replaces the view's time with a
 * new Time set to now and invalidates the view, so the next draw shows it.
 */
package com.tools.smart.watch.wallpaper.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.format.Time

/**
 * The analog clock view's time-tick, time-set and time-zone receiver: takes the current time
 * (a new Time picks up a changed zone) and redraws the view.
 */
class TimeReceiver(private val view: AnalogClockService1.ClockEngine.AnalogClockView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        view.time = Time().apply { setToNow() }
        view.invalidate()
    }
}
