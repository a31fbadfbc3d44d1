/*
 * Walks the startup path once, serving a folder of images, the digital clock assets by default,
 * over a local server that the API property points at. Each screen is built from the intent the
 * one before it started. awaitNext runs the main looper until a screen is started, pickLanguage
 * handles the language screen, and the onboarding button is clicked three times. The next class
 * comes from the intent through Class.forName, so the walk follows whichever screen the app chose
 * rather than a fixed list.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.language.pickLanguage
import com.tools.smart.watch.wallpaper.ui.component.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WallpaperApiServer
import java.io.File

/**
 * Starts the app in its host (Robolectric) with the wallpaper API stand-in on this machine, and
 * prints the screens it passes through: splash, language, onboarding, main.
 * Run: mvn -q test -Dtest=AppLauncher (not picked by the default test run).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun run() {
        // The launcher.images system property can point the walk at another folder.
        val images = File(System.getProperty("launcher.images", "src/main/assets/Clocks/Digital Clock"))
        val server = WallpaperApiServer(images, 0, 50)
        System.setProperty("wallpaper.api.url", server.url())
        println("wallpaper API stand-in: ${server.url()} serving $images")
        try {
            var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(screen)
            var next = awaitNext(screen)
            // Language: tick the first language and tap Done.
            screen = pickLanguage(next, 0)
            show(screen)
            next = awaitNext(screen)
            // The cast holds as long as the intent names an Activity subclass; setup runs create
            // through resume.
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            show(screen)
            // Onboarding: Next, Next, Get started.
            repeat(3) { screen.findViewById<View>(R.id.tv_get_start).performClick() }
            next = awaitNext(screen)
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            show(screen)
        } finally {
            // The server is stopped even when a screen fails, so it does not outlive the run.
            server.stop()
        }
    }

    private fun show(activity: Activity) = println("\nscreen: ${activity.javaClass.simpleName}")

    /** Runs the main looper until [activity] starts the next screen. */
    private fun awaitNext(activity: Activity): Intent {
        // 500 rounds with a 20 ms sleep bound the wait at about ten seconds, plus looper time,
        // before error() fails the run.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each intent is used once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("${activity.javaClass.simpleName} opened no next screen")
    }
}
