/*
 * Builds a plain Dialog from the data-bound layout on each call. The rate button saves a
 * preference, closes the dialog, then routes by the star rating either to the Play in-app review
 * flow or to a thank-you toast.
 */
package rate

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import app.binding.RateDialogBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import extensions.showToast
import utils.Utils

/** The one rate dialog (dialog_rate_app): showRateDialog() and AdVisibility.showRateDialog end here. */
object RateDialog {
    @JvmStatic
    fun show(activity: Activity) {
        // Inflated without a parent on every call, so each show has a fresh rating bar starting
        // from the layout's default.
        val binding = DataBindingUtil.inflate<RateDialogBinding>(
            activity.layoutInflater, R.layout.dialog_rate_app, null, false
        )
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.rateNowText.setOnClickListener {
            // Rated once is enough: the dialog is not offered again and Settings thanks instead.
            Utils.putBoolean("KEY_SET_SHOW_DIALOG_RATE", false, GlobalApp.getPrefs())
            dialog.dismiss()
            // The threshold is inclusive: 4 and 5 stars go to the review, while 3.5 or fewer get
            // the toast.
            if (binding.ratingBar.rating >= 4f) {
                // Good ratings go on to the Play in-app review; it shows nothing when unavailable.
                val manager = ReviewManagerFactory.create(activity)
                // requestReviewFlow runs asynchronously. Launching needs the ReviewInfo from a
                // successful request, so a failed request ends without any UI.
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
                }
            } else {
                activity.showToast(R.string.text_thank_you)
            }
        }
        dialog.show()
    }
}
