/*
 * Inflates every data-bound layout through DataBindingUtil under Robolectric, with the app theme,
 * and checks that each yields its expected generated binding class. It then checks that a few
 * preview layout fields reach views inside included layouts.
 */
package com.tools.smart.watch.wallpaper

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.*
import binding.CounterBinding
import binding.StopWatchBinding
import binding.ToolBarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets layouts that reference theme attributes inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * A null parent and no attaching: the root is only built, never added to a hierarchy. The cast
     * to T is unchecked, so a wrong T fails only when a field is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Pairs each layout with the exact class the generated binding mapper must return for it.
        mapOf(
            R.layout.activity_details_clock to AdsLayoutBinding::class.java,
            R.layout.activity_language to LanguageBinding::class.java,
            R.layout.activity_main to MainBindingImpl::class.java,
            R.layout.activity_onboarding to OnBoardingBinding::class.java,
            R.layout.activity_permission to PermissionBinding::class.java,
            R.layout.activity_preview to WallpaperBinding::class.java,
            R.layout.activity_setting to SettingsBinding::class.java,
            R.layout.activity_splash to VideoAdBinding::class.java,
            R.layout.ads_shimmer_native_large to NativeAdShimmerBinding::class.java,
            R.layout.ads_shimmer_native_permission to NativeAdLargeBinding::class.java,
            R.layout.dialog_rate_app to RateDialogBinding::class.java,
            R.layout.fragment_counter to CounterBinding::class.java,
            R.layout.fragment_stop_watch to StopWatchBinding::class.java,
            R.layout.fragment_wallpaper to ListItemBinding::class.java,
            R.layout.fragment_watch_theme to DigitClockBinding::class.java,
            R.layout.item_choose_wallpaper to WallpaperItemBinding::class.java,
            R.layout.item_clock to ClockImageBinding::class.java,
            R.layout.item_language to LanguageItemBinding::class.java,
            R.layout.item_on_boarding to GuideImageBinding::class.java,
            R.layout.item_watch_theme to ProgressImageBinding::class.java,
            R.layout.layout_dialog_apply_theme_success to ExploreDialogBinding::class.java,
            R.layout.layout_dialog_no_internet to OkDialogBinding::class.java,
            R.layout.shimmer_ads_small to NativeAdSmallBinding::class.java,
            R.layout.tool_bar to ToolBarBinding::class.java,
            R.layout.tool_bar_2 to TitleBarBinding::class.java,
        ).forEach { (layout, type) ->
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layout)
            // The layout's entry name is the failure message. The comparison uses the exact class,
            // so where a layout's binding is a generated Impl subclass, as for activity_main, the
            // map must name the Impl.
            assertEquals(name, type, inflate<ViewDataBinding>(layout).javaClass)
        }
        // The fields the screens read across includes are the views of the included layouts.
        val preview = inflate<BaseWallpaperBinding>(R.layout.activity_preview)
        assertEquals(R.id.imv_preview_clock, preview.imvPreviewClock.id)
        // toolBar is an included layout, so its imvBack must be that layout's view with the same
        // id.
        assertEquals(R.id.imv_back, preview.toolBar.imvBack.id)
        // The included shimmer layout must sit directly inside frAds, the view the screens fill
        // with ads.
        assertSame(preview.frAds, preview.toolBarAds.shimmerLayout.parent)
    }
}
