/*
 * A Boolean observer in which true means all is well. Index 10, true values and a finishing
 * activity return at once. Any other false value inflates the no-internet layout into a new Dialog
 * whose button dismisses it.
 */
package y2

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.OkDialogBinding
import com.tools.smart.watch.wallpaper.R

/**
 * The observers of Main and Details, one class told apart by an index (9: Details' resume check,
 * 10: the stopwatch's running state, 14: Main's resume check). A resume check that finds no
 * network shows the no-internet dialog; the stopwatch state asks nothing of Main.
 */
class ResultObserver(val activity: Activity, val index: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // A finishing activity is skipped, so no dialog is attached to a window that is going
        // away.
        if (index == 10 || value || activity.isFinishing) return
        val binding = DataBindingUtil.inflate<OkDialogBinding>(
            activity.layoutInflater, R.layout.layout_dialog_no_internet, null, false
        )
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.button.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
