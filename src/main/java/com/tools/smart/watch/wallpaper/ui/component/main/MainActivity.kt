/*
 * Builds the app's main screen: a four-page pager with a bottom tab bar, a consent prompt that may
 * appear after a delay, a bottom banner ad, and preloading of native ads. initViews creates the
 * pager and its adapter, highlights the first tab and wires the tab clicks. It then reads consent
 * preferences and remote-config flags before making any ad request. selectTab sets the tab bar's
 * colors and the toolbar title for a position. Every remote-config read falls back to false when
 * the config isn't initialized or the read throws, and each onResume runs a ClockViewModel check.
 */
package com.tools.smart.watch.wallpaper.ui.component.main

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.MainViewModel
import com.tools.smart.watch.wallpaper.ui.component.setting.SettingActivity
import app.binding.MainBinding
import app.main.BackPressCallback
import app.main.BindingActivity
import app.main.FirstTabClick
import app.main.FourthTabClick
import app.main.MainPagerAdapter
import app.main.PageChangeListener
import app.main.SecondTabClick
import app.main.ThirdTabClick
import app.brasarex.BrasaRexFragment
import pages.CounterFragment
import app.brasarex.StopWatchFragment
import app.brasarex.WallpaperFragment
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.ConsentAdCallback
import app.ads.LanguageAdCallback
import app.ads.RemoteConfigManager
import app.ads.WallpaperAdCallback
import app.main.WallpaperTask
import ads.AdsManager
import banner.BannerAdListener
import banner.BannerAds
import clock.ClockViewModel
import conditions.AdConditions
import extensions.click
import y2.ResultObserver
import analytics.AnalyticsLogger

class MainActivity : BindingActivity<MainBinding>() {

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes;
     * observeViewModel watches its stateFlag.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Assigned only inside the isDestroyed guard in initViews; reading it after that branch was
     * skipped throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerMainAdapter: MainPagerAdapter

    companion object {
        /**
         * Position 0 is the first fragment added to the adapter (BrasaRexFragment) and the first
         * branch of selectTab.
         */
        const val INITIAL_TAB = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initViews() {
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        if (!supportFragmentManager.isDestroyed) {
            // The add order fixes each page's position: 0 BrasaRexFragment, 1 WallpaperFragment, 2
            // CounterFragment, 3 StopWatchFragment, which is the order of selectTab's titles.
            viewPagerMainAdapter = MainPagerAdapter(this@MainActivity.supportFragmentManager, lifecycle).apply {
                fragments.add(BrasaRexFragment())
                fragments.add(WallpaperFragment())
                fragments.add(CounterFragment())
                fragments.add(StopWatchFragment())
            }
            mBinding.viewPager.apply {
                adapter = viewPagerMainAdapter
                // With four pages, a limit of 3 keeps every other page alive from any position;
                // from page 0, pages 1 to 3 stay created.
                offscreenPageLimit = 3
                this.registerOnPageChangeCallback(PageChangeListener(this@MainActivity))
            }
        }

        // Runs even when the pager setup was skipped, because it only touches tab bar and toolbar
        // views.
        selectTab(INITIAL_TAB)

        mBinding.llWatchTheme.click(FirstTabClick(this))
        mBinding.llWallpaper.click(SecondTabClick(this))
        mBinding.llCounters.click(ThirdTabClick(this))
        mBinding.llStopWatch.click(FourthTabClick(this))

        // Ask for consent a few seconds after start when it hasn't been given yet
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Both flags default to false when absent; if either is true, no consent prompt is
        // scheduled.
        val consentApp = prefs.getBoolean("consent_app", false)
        val globalConsent = prefs.getBoolean("user_global", false)

        if (!consentApp && !globalConsent && AdConditions.canShowConsentDialog(this)) {
            // The try expression yields false on any exception, so a remote-config failure
            // suppresses the prompt instead of crashing startup.
            val onShow = try {
                if (RemoteConfigManager.isInitialized) {
                    RemoteConfigManager.remoteConfig.getBoolean("on_show_dialog_consent")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (onShow) {
                // The no-argument Handler uses the current thread's looper; WallpaperTask runs
                // once, 5000 ms later, with request code 0.
                Handler().postDelayed(WallpaperTask(this, 0), 5000)
            }
        }

        // Used only in the else branch, where the banner area is emptied when ads can't be shown.
        val frBannerLayout = mBinding.frBanner
        if (AdConditions.canShowAds(this)) {
            val adsManager = AdsManager.getInstance()
            // A new AdConfig goes to the listener, while bannerTag comes from the config held by
            // the AdsManager singleton.
            val adConfig = AdConfig()
            val bannerAds = BannerAds.getInstance()
            val bannerTag = adsManager.adConfig.adTag
            val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
            val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            // Flag the unit id when it is listed as a test id
            if (resources.getStringArray(R.array.list_id_test).asList()
                    .contains("YOUR_BANNER_AD_UNIT_ID")
            ) {
                BannerAds.notifyTestAd(this, 2, "YOUR_BANNER_AD_UNIT_ID")
            }
            // The shimmer placeholder is shown before the request; BannerAdListener receives both
            // containers to handle the result.
            shimmerContainer.visibility = View.VISIBLE
            shimmerContainer.startShimmer()
            try {
                // Collapsible adaptive banner anchored to the bottom
                val adView = AdView(this)
                adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                bannerContainer.addView(adView)
                val defaultDisplay = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                defaultDisplay.getMetrics(metrics)
                // Width is converted from pixels to dp; for example, 1080 px at density 2.75 gives
                // 392 dp, the width the adaptive size is computed for.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (metrics.widthPixels / metrics.density).toInt()
                )
                // Converts the banner height from dp to pixels using the system density, rounded
                // by adding 0.5; for example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138 px.
                shimmerContainer.layoutParams.height =
                    (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val builder = AdRequest.Builder()
                val bundle = Bundle()
                // The "collapsible" extra with value "bottom" is passed through the AdMob adapter
                // to request a collapsible banner anchored at the bottom.
                bundle.putString("collapsible", "bottom")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                adView.loadAd(builder.build())
                adView.adListener = BannerAdListener(bannerAds, shimmerContainer, bannerContainer, adConfig, adView, bannerTag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Emptying the banner frame removes the space reserved for the banner when ads aren't
            // allowed.
            frBannerLayout.removeAllViews()
        }

        // These two loads run on every initViews, whatever the remote config or the cached native
        // ads are.
        AdManager.loadThemeAd(this)
        AdManager.loadWallpaperAd(this)
        // Preload the native ads that are not cached yet
        if (AdManager.nativeThemeAd == null) {
            val onShowNativeTheme = try {
                if (RemoteConfigManager.isInitialized) {
                    RemoteConfigManager.remoteConfig.getBoolean("native_theme")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }


            if (onShowNativeTheme && AdConditions.canShowAds(this)) {
                // Each slot pairs its own unit id and layout with a different callback type:
                // theme, wallpaper and setting.
                AdsManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_THEME_AD_UNIT_ID", R.layout.native_small, WallpaperAdCallback())
            }
        }

        if (AdManager.nativeWallpaperAd == null) {
            val onShowNativeWallpaper = try {
                if (RemoteConfigManager.isInitialized) {
                    RemoteConfigManager.remoteConfig.getBoolean("native_wallpaper")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (onShowNativeWallpaper && AdConditions.canShowAds(this)) {
                AdsManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_WALLPAPER_AD_UNIT_ID", R.layout.native_small_wallpaper, LanguageAdCallback())
            }
        }

        if (AdManager.nativeSettingAd == null) {
            val onShowNativeSetting = try {
                if (RemoteConfigManager.isInitialized) {
                    RemoteConfigManager.remoteConfig.getBoolean("native_setting")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (onShowNativeSetting && AdConditions.canShowAds(this)) {
                AdsManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_SETTING_AD_UNIT_ID", R.layout.layout_native_setting, ConsentAdCallback())
            }
        }
    }


    /**
     * Greys out all four icons and labels first, so only the chosen tab ends up highlighted; a
     * position outside 0 to 3 leaves all tabs grey and the title unchanged.
     */
    fun selectTab(position: Int) {
        mBinding.imvBrasaRex.setColorFilter(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.imvWallpaper.setColorFilter(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.imvCounter.setColorFilter(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.imvStopWatch.setColorFilter(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.tvBrasaRex.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.tvWallpaper.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.tvCounter.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        mBinding.tvStopWatch.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        when (position) {
            0 -> {
                mBinding.toolBar.tvTitle.text = getString(R.string.clock_theme)
                mBinding.imvBrasaRex.setColorFilter(ContextCompat.getColor(this, R.color.color_FFA510))
                mBinding.tvBrasaRex.setTextColor(ContextCompat.getColor(this, R.color.color_FFA510))

            }

            1 -> {
                mBinding.toolBar.tvTitle.text = getString(R.string.wallpaper)
                mBinding.imvWallpaper.setColorFilter(ContextCompat.getColor(this, R.color.color_FFA510))
                mBinding.tvWallpaper.setTextColor(ContextCompat.getColor(this, R.color.color_FFA510))
                // Positions 1 to 3 log an analytics event when selected; position 0 logs none.
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Wallpaper")
            }

            2 -> {
                mBinding.toolBar.tvTitle.text = getString(R.string.counter)
                mBinding.imvCounter.setColorFilter(ContextCompat.getColor(this, R.color.color_FFA510))
                mBinding.tvCounter.setTextColor(ContextCompat.getColor(this, R.color.color_FFA510))
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Counter")
            }

            3 -> {
                mBinding.toolBar.tvTitle.text = getString(R.string.stop_watch)
                mBinding.imvStopWatch.setColorFilter(ContextCompat.getColor(this, R.color.color_FFA510))
                mBinding.tvStopWatch.setTextColor(ContextCompat.getColor(this, R.color.color_FFA510))
                AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Stop")
            }
        }
    }

    override fun observeViewModel() {
        // Results of stateFlag go to a ResultObserver created with code 10 and bound to this
        // activity's lifecycle.
        viewModel.stateFlag.observe(this, ResultObserver(this, 10))
    }

    override fun setupSettingButton() {
        // Logs the click, then opens SettingActivity, tagging the source screen as "MainActivity"
        // in the key_tracking_screen_from extra.
        mBinding.toolBar.imvSetting.click {
            AnalyticsLogger.getInstance().logEvent(null, "Themes_Click_Setting")
            val fromActivity: Activity = this@MainActivity
            val intent = Intent(fromActivity, SettingActivity::class.java)
            intent.putExtra("key_tracking_screen_from", "MainActivity")
            fromActivity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new ClockViewModel is built on every resume and reports through a ResultObserver with
        // code 14, so the check repeats each time the screen returns to the foreground.
        ClockViewModel(this).check(this, ResultObserver(this, 14))
    }

}
