/*
 * Lays out eight Digit children in a row, six digits plus two colon cards, and moves them on one
 * second at a time through ticker. Each run adds a second, wraps at midnight, flips only the
 * digits whose value changed and reposts itself a second later on the view's animation timing.
 * isPaused makes the next run return before reposting, so the chain stops and ticker has to be
 * posted again to resume.
 */
package com.tools.smart.watch.wallpaper.ui.custom_view.tab_digit

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

/**
 * The flip clock of the clock-themes tab: hh:mm:ss in six digits. The fragment sets the digits and
 * [elapsedSeconds] (seconds since midnight) and posts [ticker], which then moves the clock on.
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** One digit card. A changed number flips down into place; [stop] ends a flip at once. */
    class Digit(context: Context) : AppCompatTextView(context) {
        init {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 44f)
            setTextColor(Color.WHITE)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        fun setChar(value: Int) {
            text = value.toString()
        }

        fun flipTo(value: Int) {
            // Comparing against the shown text keeps an unchanged digit still, so in most seconds
            // only secondOnesDigit flips.
            if (text.toString() == value.toString()) return
            setChar(value)
            // Starts edge-on at -90 degrees and turns flat over 300 ms.
            rotationX = -90f
            animate().rotationX(0f).setDuration(300)
        }

        fun stop() {
            animate().cancel()
            // cancel leaves the card at whatever angle it reached, so the rotation is set flat by
            // hand.
            rotationX = 0f
        }
    }

    var isPaused = false
    var elapsedSeconds = 0

    val hourTensDigit = Digit(context)
    val hourOnesDigit = Digit(context)
    val minuteTensDigit = Digit(context)
    val minuteOnesDigit = Digit(context)
    val secondTensDigit = Digit(context)
    val secondOnesDigit = Digit(context)

    val ticker: Runnable = object : Runnable {
        override fun run() {
            if (isPaused) return
            // Wraps at a day: 86399 (23:59:59) plus one gives 0.
            elapsedSeconds = (elapsedSeconds + 1) % 86400
            // E.g. 45296 seconds (12:34:56): 45296 / 36000 = 1, 45296 / 3600 % 10 = 2, 2096 / 600
            // = 3, 296 / 60 = 4, 56 / 10 = 5 and 56 % 10 = 6.
            hourTensDigit.flipTo(elapsedSeconds / 36000)
            hourOnesDigit.flipTo(elapsedSeconds / 3600 % 10)
            minuteTensDigit.flipTo(elapsedSeconds % 3600 / 600)
            minuteOnesDigit.flipTo(elapsedSeconds % 600 / 60)
            secondTensDigit.flipTo(elapsedSeconds % 60 / 10)
            secondOnesDigit.flipTo(elapsedSeconds % 10)
            // A quick pause and resume posts a second ticker while the first is still pending:
            // dropping pending copies keeps one chain, so the clock never runs double speed.
            removeCallbacks(this)
            // Posted on the view's animation timing, so the next tick runs on a display frame at
            // least 1000 ms later.
            ViewCompat.postOnAnimationDelayed(this@ClockView, this, 1000L)
        }
    }

    init {
        gravity = Gravity.CENTER
        listOf(hourTensDigit, hourOnesDigit, null, minuteTensDigit, minuteOnesDigit, null,
            secondTensDigit, secondOnesDigit).forEach { digit ->
            // null marks a ":" between the pairs
            addView(digit ?: Digit(context).apply { text = ":" })
        }
    }
}
