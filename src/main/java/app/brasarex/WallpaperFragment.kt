/*
 * Shows a paged list of wallpapers by collecting PagingData from PagingViewModel into a
 * WallpaperAdapter. Tapping an item opens the preview screen. When AdManager says an interstitial
 * is due, the item goes to AdsManager with a PreviewWallpaperAction. Otherwise PreviewActivity is
 * started directly with the item's thumb.
 */
package app.brasarex

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdsManager
import app.binding.ListLayoutBinding
import app.wallpaper.adapter.WallpaperAdapter
import app.ads.AdManager
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.viewmodel.PagingViewModel
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

class WallpaperFragment : HiltFragmentBase<ListLayoutBinding>() {
    private val pagingViewModel by viewModels<PagingViewModel>()
    private var adapter: WallpaperAdapter? = null
    override fun layoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun initViews() {
        adapter = WallpaperAdapter(false)
        binding.rvWallpaper.adapter = adapter
        // Collection runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            // catch only logs upstream errors, so a failure ends collection without crashing.
            pagingViewModel.buildPagingData(false).catch {
                Logger.log("catch: $it")
            }.collect {
                Logger.log("getFullWallpaper: $it")
                adapter?.submitData(it)
                // Set true after each PagingData is submitted.
                pagingViewModel.isLoading.value = true
            }
        }

    }

    override fun initListeners() {
        // The click listener is attached only if the activity and the adapter from initViews both
        // exist at this point.
        activity?.let { hostActivity ->
            adapter?.onItemClickListener = { postItem, _ ->
                val isShowInterstitialAd = AdManager.shouldShowInterstitial()
                if (isShowInterstitialAd) {
                    AdsManager.getInstance().showAds(
                        hostActivity,
                        AdManager.wallpaperAd,
                        PreviewWallpaperAction(hostActivity, postItem)
                    )
                } else {
                    val bundle = bundleOf(
                        "TYPE_PREVIEW" to "TYPE_PREVIEW_WALLPAPER",
                        "THUMB_PREVIEW" to postItem.thumb
                    )

                    // The extras carry the calling screen's class name for tracking, the preview
                    // type, and the thumb.
                    val intent = Intent(hostActivity, PreviewActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", hostActivity.javaClass.simpleName)
                    intent.putExtras(bundle)
                    hostActivity.startActivity(intent)
                }
            }
        }

    }

}
