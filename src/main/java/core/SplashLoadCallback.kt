/*
 * Turns the ad library's single completion hook into navigation: it holds its SplashActivity and
 * forwards onNextAction to it.
 */
package core

import callback.AdCallback
import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity

/**
 * The end of the splash interstitial (shown, failed or timed out): the language screen opens.
 */
class SplashLoadCallback(private val activity: SplashActivity) : AdCallback() {
    override fun onNextAction() {
        activity.openLanguageScreen()
    }
}
