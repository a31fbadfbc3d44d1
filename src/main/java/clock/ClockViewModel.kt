package clock

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The check Main and Details run on every resume. The first commit keeps only its shape (built
 * with a context, then given an owner and an observer); what it checked is not in it, so this
 * checks nothing and never calls the observer.
 */
class ClockViewModel(private val context: Context) {

    fun check(owner: LifecycleOwner, observer: Observer<Boolean>) = Unit
}
