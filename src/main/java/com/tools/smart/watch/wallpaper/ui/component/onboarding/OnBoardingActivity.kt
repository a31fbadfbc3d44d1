/*
 * Runs a three-page swipe-through with dot indicators and one button that either advances a page
 * or, on the last page, records completion in preferences and opens MainActivity. initView sets up
 * the pager, its transformers, the page-change callback and the three items, then makes this
 * activity AdManager's listener and tries to show the native ad. Within this class only the page
 * callback writes currentPage, and the button reads it to choose between advancing and finishing.
 * The ad is shown only when AdConditions allows it and AdManager already holds nativeOnboardingAd.
 * onAdReady retries that, and adLoaded stops a second showing.
 */
package com.tools.smart.watch.wallpaper.ui.component.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.ads.AdListener
import app.ads.AdManager
import app.binding.PagerScreenBinding

import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity

import base.ViewBindingActivity

import extensions.AdVisibility

import model.OnBoardingItem
import transformer.DepthPageTransformer
import adapters.OnBoardingAdapter

import ads.AdsManager
import conditions.AdConditions
import utils.Utils

class OnBoardingActivity : ViewBindingActivity<PagerScreenBinding>(), AdListener {
    var adapter: OnBoardingAdapter? = null
    /**
     * Becomes true only after the stored ad is passed to showNativeAd, so later loadBannerAd calls
     * from onAdReady do nothing.
     */
    var adLoaded: Boolean = false
    /**
     * Mirrors the pager position 0–2 reported by onPageSelected.
     */
    var currentPage = START_PAGE


    override fun initView() {
        adapter = OnBoardingAdapter()
        mBinding.pager.adapter = adapter
        mBinding.pager.clipToPadding = false
        mBinding.pager.clipChildren = false
        // With only three items, a limit of 3 keeps every page created.
        mBinding.pager.offscreenPageLimit = 3
        mBinding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositeTransformer = CompositePageTransformer()
        // A 16 dp gap between the pages.
        compositeTransformer.addTransformer(MarginPageTransformer((16 * resources.displayMetrics.density).toInt()))
        // Transformers run in the order added, so the margin offset is applied before the depth
        // effect.
        compositeTransformer.addTransformer(DepthPageTransformer())
        mBinding.pager.setPageTransformer(compositeTransformer)

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Each known page sets the title, the button label and the dots. Pages 0 and 1
                // fall through to whiten the third dot, while page 2 makes it orange and returns
                // early. Any other position changes nothing.
                when (position) {
                    0 -> {
                        mBinding.titleText.text = getString(R.string.text_onbroading_1)
                        currentPage = 0
                        mBinding.actionText.text = getString(R.string.next)
                        mBinding.imageFirst.setImageResource(R.drawable.ic_circle_orange)
                        mBinding.imageSecond.setImageResource(R.drawable.ic_circle_white)
                    }

                    1 -> {
                        mBinding.titleText.text = getString(R.string.text_onbroading_2)
                        currentPage = 1
                        mBinding.actionText.text = getString(R.string.next)
                        mBinding.imageFirst.setImageResource(R.drawable.ic_circle_white)
                        mBinding.imageSecond.setImageResource(R.drawable.ic_circle_orange)
                    }

                    2 -> {
                        mBinding.titleText.text = getString(R.string.text_onbroading_3)
                        currentPage = 2
                        mBinding.actionText.text = getString(R.string.get_started)
                        mBinding.imageFirst.setImageResource(R.drawable.ic_circle_white)
                        mBinding.imageSecond.setImageResource(R.drawable.ic_circle_white)
                        mBinding.imageThird.setImageResource(R.drawable.ic_circle_orange)
                        return
                    }

                    else -> return
                }
                // Reached only for positions 0 and 1.
                mBinding.imageThird.setImageResource(R.drawable.ic_circle_white)
            }
        })


        // The item count must stay at three to match the 0–2 cases above and the `< 2` check in
        // setListeners.
        val listOnBoarding = mutableListOf<OnBoardingItem>()
        listOnBoarding.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_1,
                R.string.app_name,
                R.string.app_name
            )
        )
        listOnBoarding.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_2,
                R.string.app_name,
                R.string.app_name
            )
        )
        listOnBoarding.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_3,
                R.string.app_name,
                R.string.app_name
            )
        )
        // The whole list is replaced, so the adapter is told that its full data set changed.
        adapter?.let {
            it.items.clear()
            it.items.addAll(listOnBoarding)
            it.notifyDataSetChanged()
        }

        // Registered before the first attempt, so an ad that arrives later reaches onAdReady and
        // is shown then.
        AdManager.adListener = this

        loadBannerAd()
    }

    override val layoutId: Int
        get() = R.layout.activity_onboarding

    override fun setListeners() {
        mBinding.actionText.setOnClickListener {
            // For example, a tap on page 1 moves to page 2, and a tap on page 2 finishes
            // onboarding.
            if (currentPage < 2) {
                mBinding.pager.currentItem = currentPage + 1
            } else {
                // Onboarding is done: from now on the language screen goes straight to Main.
                Utils.putBoolean("KEY_FIRST_ON_BOARDING", true, GlobalApp.getPrefs())
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    fun loadBannerAd() {
        // When ads are not allowed, adLoaded stays false and the container stays hidden.
        if (!AdConditions.canShowAds(this)) {
            AdVisibility.hide(mBinding.frAds)
            return
        }
        if (!adLoaded) {
            AdVisibility.show(mBinding.frAds)
            // With no stored ad yet, the container is hidden until onAdReady calls this method
            // again.
            if (AdManager.nativeOnboardingAd != null) {
                AdsManager.getInstance()
                    .showNativeAd(
                        this,
                        AdManager.nativeOnboardingAd,
                        mBinding.frAds,
                        mBinding.includedAds.shimmerLayout
                    )
                adLoaded = true
            } else {
                AdVisibility.hide(mBinding.frAds)
            }
        }
    }

    override fun onAdReady() {
        loadBannerAd()
    }

    override fun onAdFailed() {
        // No ad is shown here. Only the container's visibility is set, based on whether a stored
        // ad exists.
        if (AdManager.nativeOnboardingAd != null) {
            AdVisibility.show(mBinding.frAds)
        } else {
            AdVisibility.hide(mBinding.frAds)
        }
    }

    override fun onDestroy() {
        // Once this screen is gone, a later ad callback must not reach it.
        if (AdManager.adListener === this) AdManager.adListener = null
        super.onDestroy()
    }

    companion object {
        /**
         * The page that currentPage holds before the first onPageSelected call.
         */
        const val START_PAGE = 0
    }
}
