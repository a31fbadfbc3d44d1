package com.tools.smart.watch.wallpaper.ui.component.preview

import app.wallpaper.adapter.WallpaperAdapter
import app.ads.AdListener
import app.ads.AdManager
import adsdk.AdsCallback
import adsdk.AdsManager
import adsettings.AdSettings
import android.os.Environment
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.preview.BindingPreviewActivity
import app.binding.BaseWallpaperBinding
import clock.DownloadCompletionListener
import clock.FetchProvider
import clock.ImageLoader
import clock.LoadingDialog
import clock.ThemeObserver
import clock.WallpaperPrefs
import com.bumptech.glide.Glide
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.viewmodel.PagingViewModel
import ext.click
import ext.hide
import ext.invisible
import ext.showRateDialog
import ext.showToast
import ext.visible
import hb.k_2
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import lb.d_2
import logging.Logger

class PreviewActivity : BindingPreviewActivity<BaseWallpaperBinding>(), AdListener {

    private var pendingResult: Boolean = false
    private var clockType = ""
    private var clockPosition = 0

    private var showingPreview = false
    private var adapter: WallpaperAdapter? = null
    private var selectedIndex = 0

    private val pagingViewModel: PagingViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    override fun initViews() {
        WallpaperPrefs.init(this)
        mBinding.toolBar.tvTitle.text = getString(R.string.preview)

        loadBanner()

        if (intent.getStringExtra("TYPE_PREVIEW") == "TYPE_PREVIEW_CLOCK") {
            mBinding.imvPreviewClock.visible()
            mBinding.imvPreviewWallpaper.hide()
            mBinding.rcvWallpaper.visible()
            ImageLoader.loadAssetImage(
                mBinding.progress,
                mBinding.imvPreviewClock,
                intent.getStringExtra("THUMB_PREVIEW").orEmpty()
            )
            clockType = intent.getStringExtra("TYPE_CLOCK").orEmpty()
            sharedPreferences().edit { putString("TYPE_CLOCK", clockType) }
            clockPosition = intent.getIntExtra("POSITION_CLOCK", 0)
            adapter = WallpaperAdapter(true)
            mBinding.rcvWallpaper.adapter = adapter
            lifecycleScope.launch {
                pagingViewModel.buildPagingData(true)
                    .catch {
                        Logger.log("catch: $it")
                    }
                    .collect {
                        Logger.log("getFullWallpaper: $it")
                        adapter?.c(it)
                        // Set after every emitted page is handed to the adapter.
                        pagingViewModel.isLoading.set(true)
                    }
            }
            // Each tap derives the URL, file name and target file from the tapped theme, so a
            // later Apply acts on the last item tapped.
            adapter?.onItemClickListener = { theme, position ->
                fullUrl = "https://cdn.example" + theme.path
                fileName = fullUrl.substring(fullUrl.indexOf('/') + 1)
                wallpaperFile = File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    fileName
                )
                selectedIndex = position
                if (position > 0) {
                    mBinding.imvPreviewWallpaper.visible()
                    Glide.with(this).load(fullUrl)
                        .into(mBinding.imvPreviewWallpaper)
                } else mBinding.imvPreviewWallpaper.hide()
                adapter?.let {
                    // refresh both the newly and the previously selected item
                    it.previousSelected = it.selected
                    it.selected = position
                    it.notifyItemChanged(position)
                    it.notifyItemChanged(it.previousSelected)
                }
            }
        } else {
            mBinding.imvPreviewClock.invisible()
            mBinding.imvPreviewWallpaper.visible()
            mBinding.rcvWallpaper.invisible()
            // Wallpaper-only previews store this marker under the clock key, so that key is
            // written in both modes.
            sharedPreferences().edit { putString("TYPE_CLOCK", "TYPE_PREVIEW_WALLPAPER") }
            fullUrl =
                "https://cdn.example" + intent.getStringExtra("THUMB_PREVIEW")
            Glide.with(this).load(fullUrl)
                .into(mBinding.imvPreviewWallpaper)
            fileName = fullUrl.substring(fullUrl.indexOf('/') + 1)
            wallpaperFile = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
        }

        AdManager.adListener = this
        AdManager.loadSetThemeAd(this)
        AdManager.loadSetWallpaperAd(this)
    }

    /**
     * With no interstitial due, onDone runs at once. Otherwise it runs only when the ad is
     * dismissed.
     */
    fun showAdThen(onDone: () -> Unit) {
        if (AdManager.shouldShowInterstitial()) {
            AdSettings.getInstance()
            AdsManager.getInstance().showInterstitial(
                this,
                AdManager.setThemeAd,
                object : AdsCallback() {
                    override fun onAdDismissed() {
                        onDone.invoke()

                        // The shown ad is dropped and a new one requested, so the next call does
                        // not reuse a spent instance.
                        AdManager.setThemeAd = null
                        AdManager.loadSetThemeAd(this@PreviewActivity)

                        AdManager.markAdShown()
                    }
                }
            )
        } else {
            onDone.invoke()
        }
    }

    override fun bindListeners() {
        mBinding.toolBar.imvOther.visible()
        mBinding.toolBar.imvOther.click {
            showingPreview = !showingPreview
            if (showingPreview) {
                mBinding.toolBar.imvOther.setImageResource(R.drawable.ic_un_preview)

                mBinding.toolBar.imvBack.hide()
                mBinding.toolBar.tvTitle.hide()
                mBinding.rcvWallpaper.hide()

                mBinding.tvApply.invisible()
                mBinding.frAds.invisible()
            } else {
                mBinding.toolBar.imvOther.setImageResource(R.drawable.ic_preview)
                mBinding.toolBar.imvBack.visible()
                mBinding.toolBar.tvTitle.visible()
                mBinding.tvApply.visible()

                loadBanner()

                // clockType stays empty in wallpaper-only mode, so the list is restored only for
                // clock previews.
                if (clockType != "")
                    mBinding.rcvWallpaper.visible()
            }
        }
        mBinding.toolBar.imvBack.click {
            finish()
        }

        mBinding.tvApply.setOnClickListener {
            // Once a result is pending, further taps skip the ad and the download.
            if (pendingResult) {
                if (!resultShown) showToast(R.string.successfully)
            } else {
                showAdThen {
                    showProgressDialog()
                    downloadThenApply(this, {
                        pendingResult = true
                        dismissProgressDialog()
                    }, {
                        showToast(R.string.error)
                    }) {
                        // The file already exists, so nothing is downloaded and only the flag is
                        // set.
                        pendingResult = true
                    }
                }
            }
        }
    }

    private var progressDialog: LoadingDialog? = null

    private var fullUrl = ""
    private var fileName = ""
    private var wallpaperFile: File? = null

    fun showProgressDialog() {
        // One dialog is created lazily and reused on later calls.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this).apply {
                setCancelable(true)
            }
        }
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        val dialog = progressDialog
        // Dismissing only a showing dialog lets both the success path and the failure path call
        // this safely.
        if (dialog != null && dialog.isShowing) {
            progressDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        ThemeObserver(this).observe(this) { themeName, _, _ ->
            if (sharedPreferences().getString("TYPE_PREVIEW", "TYPE_PREVIEW_CLOCK")
                    .equals("TYPE_PREVIEW_CLOCK")
            ) {
                sharedPreferences().edit { putString("THEME_NAME", themeName) }
            }
        }
        // The pending result is handled once and then cleared at the end of this block.
        if (pendingResult) {
            if (!resultShown) showToast(R.string.successfully)
            if (sharedPreferences().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true) == true &&
                sharedPreferences().getBoolean("IS_FIRST_SHOW_RATE", true) == true
            ) {
                // The flag is cleared before the rate dialog opens, so it appears at most once
                // while the preference stays false.
                sharedPreferences().edit { putBoolean("IS_FIRST_SHOW_RATE", false) }
                showRateDialog()
            }
            pendingResult = false
        }
    }

    private var resultShown = false

    override fun onAdReady() {
        loadBanner()
    }

    private fun loadBanner() {
        // Without a loaded banner ad the container is hidden instead of left empty.
        if (AdManager.languageAd != null) {
            AdsManager.getInstance().showBanner(
                this, AdManager.languageAd,
                mBinding.frAds, mBinding.toolBarAds.layout
            )
        } else mBinding.frAds.hide()
    }

    override fun onAdFailed() {
        if (AdManager.languageAd == null) {
            mBinding.frAds.hide()
        } else {
            mBinding.frAds.visible()
        }
    }

    companion object {
        fun downloadThenApply(
            activity: PreviewActivity,
            onDownloadSuccess: () -> Unit,
            onDownloadFailed: () -> Unit, onExistSuccess: () -> Unit
        ) {
            // An existing file skips the download and reports success straight away.
            val exist = File((activity.wallpaperFile).toString()).exists()
            if (!exist) {
                val tempFetch = FetchProvider(activity)
                // The name is derived the same way as in the activity, so the download lands at
                // the path checked above.
                listOf(activity.fullUrl).forEach { url ->
                    val name = url.substring(url.indexOf('/') + 1)
                    val path = File(
                        tempFetch.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        name
                    ).path
                    tempFetch.fetch.a(k_2(url, path), {}, {})
                }
                val listener = DownloadCompletionListener(
                    { onDownloadSuccess.invoke() },
                    tempFetch, {
                        // Failure closes the dialog here; on success the caller's callback closes
                        // it.
                        activity.dismissProgressDialog()
                        onDownloadFailed.invoke()
                    }
                )
                // register the listener on the download client's handler
                val fetch = tempFetch.fetch
                synchronized(fetch.a) {
                    fetch.e.d(d_2(fetch, listener))
                }
            } else {
                onExistSuccess.invoke()
                activity.dismissProgressDialog()
            }
        }
    }
}
