/*
 * Each call creates a fresh LiveData, so the observer hears only this call's answer, delivered
 * once the owner is active; a destroyed owner hears nothing. It must run on the main thread,
 * because setting a LiveData value requires it.
 */
package clock

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import utils.Utils

/**
 * The check Main and Details run on every resume: whether the network is up. The observer hears
 * the answer while the owner is active.
 */
class ClockViewModel(private val context: Context) {

    fun check(owner: LifecycleOwner, observer: Observer<Boolean>) {
        val connected = MutableLiveData<Boolean>()
        connected.observe(owner, observer)
        connected.value = Utils.isNetworkAvailable(context)
    }
}
