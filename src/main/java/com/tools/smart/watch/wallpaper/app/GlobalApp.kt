/*
 * Keeps the Application in a static field and copies the display size into four static ints in
 * onCreate, so the wallpaper services and clock drawings can read them without a Context.
 * generatedComponent builds the single AppComponent on its first call and returns that same object
 * afterwards.
 */
package com.tools.smart.watch.wallpaper.app

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Application. It holds the screen sizes the clock drawings scale by and the app's Hilt
 * component, which Hilt's activity and fragment managers reach through this class.
 */
class GlobalApp : Application(), GeneratedComponentManager<Any> {

    /**
     * by lazy is synchronized by default, so concurrent first calls from Hilt's managers still
     * share one AppComponent.
     */
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so getPrefs works; reading instance before onCreate throws
        // UninitializedPropertyAccessException, as for any unset lateinit.
        instance = this
        // Set before anything touches ClockAssets, which copies clockWidth and clockBaseHeight once.
        val metrics = resources.displayMetrics
        // Pixels of the display as it is at process start; nothing here updates them on rotation,
        // so a portrait 1080x2340 phone keeps 1080 and 2340.
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        // ClockAssets makes these the live wallpapers' offscreen width (padding) and, with 20%
        // added, their height (itemSize).
        clockWidth = metrics.widthPixels
        clockBaseHeight = metrics.heightPixels
    }

    companion object {
        // lateinit: Java reads it as the static field GlobalApp.instance, like the @JvmField ints.
        lateinit var instance: GlobalApp

        @JvmField
        var screenWidth = 0

        @JvmField
        var screenHeight = 0

        @JvmField
        var clockBaseHeight = 0

        @JvmField
        var clockWidth = 0

        /** The app's default SharedPreferences. */
        @JvmStatic
        fun getPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance)
    }
}
