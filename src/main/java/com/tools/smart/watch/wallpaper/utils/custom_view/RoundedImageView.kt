/*
 * Rounds its corners by giving itself an outline provider that reports a rounded rectangle of its
 * current size, then turning clipToOutline on so its drawing is clipped to that shape.
 */
package com.tools.smart.watch.wallpaper.utils.custom_view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** The image view of the wallpaper grids, its corners rounded by clipping to a round outline. */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // 12 dp in pixels, computed once: 36 px at density 3.
        val radius = 12 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            // Reads width and height each time it is asked, rather than sizes fixed at
            // construction.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        clipToOutline = true
    }
}
