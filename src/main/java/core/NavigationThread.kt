/*
 * Polls the splash activity's remoteConfigReady flag from its own thread, 100 ms at a time. It
 * then posts SplashActivity.loadSplashAds to the UI thread, whether the flag came true or the wait
 * ran out.
 */
package core

import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity

/**
 * Started once consent is settled. It waits (at most MAX_WAIT_MS) for remote config, whose ready
 * callback sets remoteConfigReady, so the ad flags are read after the fetch; then the splash ads
 * load on the main thread, where their Handlers need a looper.
 */
class NavigationThread(private val activity: SplashActivity) : Thread() {
    override fun run() {
        var waited = 0L
        // At most 50 steps of 100 ms; on timeout the ads still load, with whatever flags are set
        // by then.
        while (!activity.remoteConfigReady && waited < MAX_WAIT_MS) {
            // An interrupt makes sleep throw, which ends run without loading the ads.
            sleep(STEP_MS)
            waited += STEP_MS
        }
        activity.runOnUiThread { SplashActivity.loadSplashAds(activity) }
    }

    companion object {
        private const val MAX_WAIT_MS = 5000L
        private const val STEP_MS = 100L
    }
}
