package com.tools.smart.watch.wallpaper.ui.component.language

import androidx.annotation.DrawableRes

/** One row of the language screen: the locale code it applies, its own name and its flag. */
data class Language(val code: String, val label: String, @DrawableRes val flag: Int)
