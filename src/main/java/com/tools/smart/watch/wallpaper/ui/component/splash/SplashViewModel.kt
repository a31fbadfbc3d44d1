/*
 * Declares an empty splash view model that inherits everything from BaseViewModel.
 */
package com.tools.smart.watch.wallpaper.ui.component.splash

import base.BaseViewModel

class SplashViewModel : BaseViewModel()
