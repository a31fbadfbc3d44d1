package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One onboarding page: its picture and two texts. */
data class OnBoardingItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
