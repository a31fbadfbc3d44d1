/*
 * Stateless helpers, marked @JvmStatic for Java callers. One writes a boolean preference, one
 * reports whether the active network is connected, and one decides EEA membership from a
 * two-letter country code.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

/**
 * Small static helpers for preferences, network and consent checks.
 */
object Utils {
    @JvmStatic
    fun putBoolean(key: String, value: Boolean, prefs: SharedPreferences) {
        // apply updates the in-memory value at once and writes to disk in the background without a
        // result.
        prefs.edit().putBoolean(key, value).apply()
    }

    @Suppress("DEPRECATION") // NetworkInfo is the form that covers minSdk 24
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, and so false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Whether the device's country (the SIM's, else the locale's) is in the EEA, where ads need consent. */
    @JvmStatic
    fun inEea(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
        // An empty or missing SIM country, as on a device without a SIM, falls back to the first
        // configured locale's country.
        val country = telephony?.simCountryIso.takeUnless { it.isNullOrEmpty() }
            ?: context.resources.configuration.locales[0].country
        // Uppercased because SIM country codes come lowercase, so "de" matches "DE". An empty
        // locale country is never in the set.
        return country.uppercase() in EEA_COUNTRIES
    }

    // The EU member states plus Iceland, Liechtenstein and Norway.
    private val EEA_COUNTRIES = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO"
    )
}
