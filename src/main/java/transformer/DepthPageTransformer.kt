/*
 * ViewPager2 calls transformPage for each attached page with its offset from the current page,
 * between -1 and 1 while the page is visible. The method maps that offset to alpha, horizontal
 * shift, depth and scale.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Depth effect: the page leaving to the left slides as usual, the page coming from the right
 * stays in place behind it, fading in and growing from [MIN_SCALE].
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            // Off-screen pages are only made transparent; their other properties keep the last
            // values set.
            position <= -1f || position >= 1f -> page.alpha = 0f
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 1f - position
                // Cancel the pager's own scroll so the page stays put under the current one.
                page.translationX = page.width * -position
                // A depth of -1 draws this page below the page at 0 that slides over it.
                page.translationZ = -1f
                // Example: at position 0.5, scale is 0.75 + 0.25 * 0.5 = 0.875 and alpha is 0.5;
                // at 0 both reach 1.
                val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position)
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
