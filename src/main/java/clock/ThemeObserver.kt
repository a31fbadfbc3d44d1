/*
 * A one-shot check, not a subscription. Each call reads the current wallpaper info and calls
 * onTheme at most once, synchronously. A wallpaper change after that is seen only when the screen
 * calls observe again.
 */
package clock

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Tells a screen which live wallpaper is now set (its label, package and service), for example
 * when it comes back from the live-wallpaper chooser. Nothing is reported while a static
 * wallpaper is set or the screen is not started.
 */
class ThemeObserver(private val context: Context) {

    fun observe(owner: LifecycleOwner, onTheme: (name: String, packageName: String, serviceName: String) -> Unit) {
        val info = WallpaperManager.getInstance(context).wallpaperInfo ?: return
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onTheme(info.loadLabel(context.packageManager).toString(), info.packageName, info.serviceName)
        }
    }
}
