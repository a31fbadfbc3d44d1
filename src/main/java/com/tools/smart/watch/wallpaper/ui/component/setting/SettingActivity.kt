/*
 * Settings screen whose toolbar shows only a close button. Its rows open the language screen, a
 * share sheet, the rate dialog or a thank-you toast, and a privacy page in the browser. While
 * building listeners it registers itself as the single AdManager listener and tries to show the
 * cached native settings ad; onAdReady retries and onAdFailed toggles the container. onDestroy
 * clears the listener only if it still points here, and onResume refreshes the saved language
 * label.
 */
package com.tools.smart.watch.wallpaper.ui.component.setting

import ads.AdsManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.ads.AdListener
import app.ads.AdManager
import app.binding.BaseTitleBinding
import base.BaseActivity
import clock.CanvasTextHelper
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.language.LanguageActivity
import extensions.click
import extensions.hide
import extensions.show
import extensions.showRateDialog

class SettingActivity : BaseActivity<BaseTitleBinding>(), AdListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }


    override fun initViews() {
        binding.toolBar.imvSetting.hide()
        binding.toolBar.imvClose.show()
        binding.toolBar.tvTitle.text = getString(R.string.settings)
    }

    override fun initListeners() {
        binding.rlLang.click {
            // The language screen gets SETTING_TO_LANG set to true; any new choice shows up in
            // onResume when the user comes back.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("SETTING_TO_LANG",true))
        }

        binding.rlShareApp.click {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                // trimIndent drops the blank first and last lines, so the shared text ends right
                // after the store link.
                val shareBody =
                    ("\n" +
                        "            \n" +
                        "Let me recommend you this application\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.tools.smart.watch.wallpaper\n" +
                        "            ").trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // createChooser makes the system show an app picker each time instead of jumping
                // to a default app.
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: java.lang.Exception) {

            }
        }

        binding.rlRateApp.click {
            // The preference defaults to true, so the rate dialog shows until false is stored
            // under this key; after that only the toast appears.
            if (prefs.getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)) {
               showRateDialog()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.text_thank_you),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.rlPrivacy.click {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/policy")
                )
            startActivity(browserIntent)
        }

        binding.toolBar.imvClose.click {
            onBackPressed()
        }

        // AdManager keeps one listener, so this replaces whatever screen registered before; the
        // direct loadAds call covers an ad that finished loading earlier.
        AdManager.adListener = this
        loadAds()
    }

    // Shows the banner when an ad is available, otherwise hides its container.
    fun loadAds() {
        if (AdManager.nativeSettingAd != null) {
            AdsManager.getInstance().showNativeAd(
                this,
                AdManager.nativeSettingAd,
                binding.frAds,
                binding.adsShimmer.shimmerLayout
            )
        } else {
            binding.frAds.hide()
        }
    }

    override fun onAdReady() {
        loadAds()
    }

    override fun onAdFailed() {
        // After a failure the container stays visible only when a previously loaded settings ad is
        // still cached.
        if (AdManager.nativeSettingAd != null) {
            binding.frAds.show()
        } else {
            binding.frAds.hide()
        }
    }

    override fun onDestroy() {
        // Once this screen is gone, a later ad callback must not reach it.
        if (AdManager.adListener === this) AdManager.adListener = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()

        Log.e("TAG", "onResume: ${CanvasTextHelper.getSavedLanguage(this@SettingActivity)?.label}", )
        // Runs on every resume; if no language is saved the label is set to null and the text view
        // shows nothing.
        binding.tvLanguageAccepted.text = CanvasTextHelper.getSavedLanguage(this@SettingActivity)?.label
    }
}
