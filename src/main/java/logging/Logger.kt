/*
 * A single-method wrapper that writes debug lines to Logcat under one fixed tag.
 */
package logging

import android.util.Log

/** The app's debug log. */
object Logger {
    private const val TAG = "SmartWatchWallpaper"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
