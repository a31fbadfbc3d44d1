/*
 * Lists clock thumbnails for the one clock type named by the TYPE_CLOCK extra and opens a preview
 * when one is tapped, with a native ad shown alongside. initViews sets the title and fills the
 * adapter from the matching ClockAssets list, then registers this activity as AdManager's listener
 * and tries the ad at once. Ad callbacks retry the ad or toggle its container, and onDestroy drops
 * the registration. bindListeners sends the tapped thumb, its position and the type to
 * PreviewActivity.
 */
package com.tools.smart.watch.wallpaper.ui.component.details_clock

import android.content.Intent
import androidx.core.os.bundleOf
import app.ads.AdListener
import app.ads.AdManager
import app.binding.HomeLayoutBinding
import clock.ClockAssets
import clock.ClockViewModel
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import extensions.hide
import extensions.setOnSingleClickListener
import extensions.show
import base.ViewBindingActivity
import fc.ThumbAdapter
import ads.AdsManager
import y2.ResultObserver

class DetailsClockActivity : ViewBindingActivity<HomeLayoutBinding>(), AdListener {


    private val items = ArrayList<String>()
    lateinit var adapter: ThumbAdapter

    override fun initViews() {

        adapter = ThumbAdapter()
        binding.recyclerView.adapter = adapter

        // Clearing first keeps the list to one type's entries if initViews runs again.
        items.clear()
        val typeClock = intent.getStringExtra("TYPE_CLOCK");
        // A missing extra, or a type other than DIGITAL, EDGE, NEON or BASIC, leaves the list
        // empty and the toolbar title unchanged.
        if (typeClock != null) {
            when(typeClock){
                "DIGITAL" ->{

                    binding.toolBar.tvTitle.text = getString(R.string.digital_clock)
                    items.addAll(ClockAssets.digitalClockPaths)

                }
                "EDGE" ->{
                    binding.toolBar.tvTitle.text = getString(R.string.edge_clock)
                    items.addAll(ClockAssets.edgeClockPaths)


                }
                "NEON" ->{
                    binding.toolBar.tvTitle.text = getString(R.string.neon_clock)
                    items.addAll(ClockAssets.neonClockPreviews)

                }
                "BASIC" ->{
                    binding.toolBar.tvTitle.text = getString(R.string.basic_clock)
                    items.addAll(ClockAssets.basicClockPreviews)
                }
            }
        }


        // The adapter is given its own copy of the entries, and notifyDataSetChanged rebinds the
        // whole list.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        AdManager.adListener = this

        loadAds()

    }

    private fun loadAds() {
        // Only a native ad already cached in AdManager is shown; without one, the ad container is
        // hidden until onAdReady calls this again.
        if (AdManager.nativeThemeAd != null) {
            AdsManager.getInstance().showNativeAd(
                this@DetailsClockActivity,
                AdManager.nativeThemeAd!!,
                binding.frAds,
                binding.layoutShimmer.shimmerLayout
            )
        } else {
            binding.frAds.hide()

        }
    }

    override fun onAdReady() {
        loadAds()
    }

    override fun onAdFailed() {
        // After a failure the container stays visible only if an earlier ad is still cached.
        if (AdManager.nativeThemeAd != null) {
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

    override val layoutId: Int
        get() = R.layout.activity_details_clock

    override fun bindListeners() {
        binding.toolBar.imvBack.setOnSingleClickListener {
            finish()
        }
        // The type is read from the intent again at tap time and may be null, in which case null
        // goes into the bundle.
        adapter.onItemClick = { thumb, position ->
            val typeClock = intent.getStringExtra("TYPE_CLOCK");

            val previewExtras = bundleOf(
                "TYPE_PREVIEW" to "TYPE_PREVIEW_CLOCK",
                "THUMB_PREVIEW" to thumb,
                "POSITION_CLOCK" to position,
                "TYPE_CLOCK" to typeClock
            )

            val previewIntent = Intent(this@DetailsClockActivity, PreviewActivity::class.java)
            previewIntent.putExtra("key_tracking_screen_from", "DetailsClockActivity")
            previewIntent.putExtras(previewExtras)
            startActivity(previewIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new ClockViewModel and ResultObserver are built on every resume, so the check runs
        // each time the screen comes back to the front.
        ClockViewModel(this).check(this, ResultObserver(this, 9))
    }


}
