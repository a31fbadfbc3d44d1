/*
 * Holds one observable Boolean flag, unset until something posts a value.
 */
package com.tools.smart.watch.wallpaper.ui.component.main.fragment

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class MainViewModel : BaseViewModel() {

    val stateFlag = MutableLiveData<Boolean>()
}
