/*
 * Draws the full track oval and then the progress arc over the same bounds on every draw; setting
 * progress invalidates the view so the arc is redrawn. The arc paint starts as a copy of the track
 * paint, so both share the stroke style and width.
 */
package com.tools.smart.watch.wallpaper.utils.custom_view.circletimer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tools.smart.watch.wallpaper.R

/**
 * The ring of the counter and stopwatch tabs: a grey track and an orange arc from 12 o'clock,
 * clockwise, over [progress] (0 to 1) of the circle.
 */
class ProgressRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Not clamped: 0.25 sweeps 90 degrees to 3 o'clock, 1 or more draws the whole ring, and a
     * negative value sweeps the other way.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 8 dp in pixels, 24 px at density 3.
     */
    private val stroke = 8 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = ContextCompat.getColor(context, R.color.color_9E9E9E)
    }
    /**
     * Copies track, so it must be declared after it; only the cap and colour change.
     */
    private val arc = Paint(track).apply {
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.color_FFA510)
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval, so half of it is kept inside the view's edges.
        val half = stroke / 2
        // E.g. a 300 px view at density 3 gives bounds from 12 to 288.
        bounds.set(half, half, width - half, height - half)
        canvas.drawOval(bounds, track)
        // Angle 0 is 3 o'clock and angles grow clockwise, so -90 starts at 12 o'clock; false draws
        // no lines to the centre.
        canvas.drawArc(bounds, -90f, 360f * progress, false, arc)
    }
}
