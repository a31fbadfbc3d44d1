/*
 * Extension functions on View, Context and Activity for visibility, clicks, toasts and the rate
 * dialog. AdVisibility wraps several of them as static methods for Java callers. click goes
 * through AdVisibility.ClickListener, so Kotlin and Java clicks use one listener type.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import rate.RateDialog

/** View and screen helpers shared by the Kotlin screens; Java reaches them through AdVisibility. */

fun View.click(action: (View) -> Unit) {
    setOnClickListener(AdVisibility.ClickListener(action))
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Same effect as visible(); both names are kept for callers.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * GONE rather than INVISIBLE: the view also gives up its layout space, unlike invisible().
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A second tap within a second of the last handled one is ignored, so a screen opens once. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // The closure keeps lastClick, so each view has its own last handled time. Starting at 0 lets
    // the first tap through. Example: taps at 5000 ms and 5600 ms handle only the first (600 <
    // 1000); a tap at 6000 ms is handled. elapsedRealtime is unaffected by wall clock changes.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.showRateDialog() {
    RateDialog.show(this)
}

object AdVisibility {
    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Unit) = view.click(action)

    @JvmStatic
    fun showRateDialog(activity: Activity) = activity.showRateDialog()

    class ClickListener(private val action: (View) -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            action(view)
        }
    }
}
