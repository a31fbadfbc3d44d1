package com.tools.smart.watch.wallpaper.ui.component.main.fragment

import androidx.lifecycle.u_2
import base.BaseViewModel

class MainViewModel : BaseViewModel() {

    val stateFlag = u_2<Boolean>()
}
