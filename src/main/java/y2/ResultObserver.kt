package y2

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * The observers of Main and Details, which R8 merged into one class told apart by an index (9:
 * Details' resume check, 10: the stopwatch's running state, 14: Main's resume check). Their bodies
 * are not in the first commit, so the value is taken and left unused.
 */
class ResultObserver(val activity: Activity, val index: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) = Unit
}
