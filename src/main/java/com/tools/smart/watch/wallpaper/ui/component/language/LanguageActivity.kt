/*
 * BaseActivity supplies binding, prefs and the layout hook. initViews builds the adapter around
 * the code to tick first and shows the native ad, and initListeners wires the Done button. Done
 * applies the chosen locale and stores both the code under KEY_LANGUAGE and the
 * KEY_SELECT_LANGUAGE flag. It then opens the next screen when not opened from Settings, and
 * finishes in every case. The adapter's selected field is the only state passed between the list
 * and the Done handler.
 */
package com.tools.smart.watch.wallpaper.ui.component.language

import android.content.Intent
import android.content.res.Configuration
import ads.AdsManager
import app.ads.AdManager
import app.binding.LanguageBinding
import base.BaseActivity
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity
import com.tools.smart.watch.wallpaper.ui.component.onboarding.OnBoardingActivity
import extensions.click
import utils.Utils
import java.util.Locale

/**
 * The language picker. From the splash it goes on to onboarding the first time and to Main
 * after; opened from Settings (SETTING_TO_LANG) it just closes, back to Settings.
 */
class LanguageActivity : BaseActivity<LanguageBinding>() {
    /**
     * Set in initViews and read only when Done is clicked.
     */
    lateinit var adapter: LanguageAdapter

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initViews() {
        // The stored pick, else the device language when listed, else English.
        val current = prefs.getString(KEY_LANGUAGE, null)
            ?: LANGUAGES.find { it.code == Locale.getDefault().language }?.code ?: "en"
        adapter = LanguageAdapter(LANGUAGES, current)
        binding.languageList.adapter = adapter
        // The native "language" ad (AdManager.nativeLanguageAd, preloaded by the splash); no ad hides
        // the slot.
        AdsManager.getInstance().showNativeAd(
            this, AdManager.nativeLanguageAd, binding.container, binding.shimmerBinding.shimmerLayout
        )
    }

    override fun initListeners() {
        binding.doneView.click {
            // Applied before the next screen starts, so that screen comes up in the new language.
            applyLocale(adapter.selected)
            prefs.edit().putString(KEY_LANGUAGE, adapter.selected).apply()
            Utils.putBoolean("KEY_SELECT_LANGUAGE", true, prefs)
            // A missing extra reads as false, so only Settings passes true; any other caller goes
            // on to onboarding or Main.
            if (!intent.getBooleanExtra("SETTING_TO_LANG", false)) {
                // OnBoardingActivity stores KEY_FIRST_ON_BOARDING once the user gets through it.
                val next = if (prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)) {
                    MainActivity::class.java
                } else {
                    OnBoardingActivity::class.java
                }
                startActivity(Intent(this, next))
            }
            // Reached on both paths, so this screen never stays on the back stack after Done.
            finish()
        }
    }

    // Sets the locale on the app's and this screen's resources, which the screens opened next
    // read.
    @Suppress("DEPRECATION")
    private fun applyLocale(code: String) {
        // A language-only locale with no country, e.g. "pt" rather than a regional variant.
        val locale = Locale(code)
        Locale.setDefault(locale)
        for (res in listOf(applicationContext.resources, resources)) {
            // A copy, so the resources' own Configuration object is not changed in place before
            // updateConfiguration.
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    companion object {
        /** The picked locale code; KEY_SELECT_LANGUAGE only says that a pick was made. */
        const val KEY_LANGUAGE = "KEY_LANGUAGE"

        @JvmField
        val LANGUAGES = listOf(
            Language("en", "English", R.drawable.ic_flag_en),
            Language("es", "Español", R.drawable.ic_flag_es),
            Language("fr", "Français", R.drawable.ic_flag_fr),
            Language("de", "Deutsch", R.drawable.ic_flag_de),
            Language("pt", "Português", R.drawable.ic_flag_pt),
            Language("hi", "हिन्दी", R.drawable.ic_flag_hi)
        )
    }
}
