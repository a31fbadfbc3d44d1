/*
 * Previews either a clock theme over a selectable wallpaper or a single wallpaper, and applies the
 * choice, sometimes behind an interstitial ad. initViews uses the intent extras to pick the mode,
 * fills the paged wallpaper list in clock mode and sets fullUrl, fileName and wallpaperFile, which
 * downloadThenApply reads later. bindListeners toggles a full-screen preview and sends Apply
 * either to the wallpaper path or to a setup action chosen by clockType. When a download succeeds
 * or the file already exists, pendingResult is set. onResume then consumes it, showing a success
 * toast and a one-time rate dialog. The activity acts as the ad listener and unregisters itself in
 * onDestroy.
 */
package com.tools.smart.watch.wallpaper.ui.component.preview

import app.wallpaper.adapter.WallpaperAdapter
import app.ads.AdListener
import app.ads.AdManager
import ads.AdsManager
import api.ApiHelper
import callback.AdCallback
import android.os.Environment
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.preview.AnalogClockSetupLambda
import app.preview.BasicClockSetupLambda
import app.preview.BindingPreviewActivity
import app.preview.DigitalClockSetupLambda
import app.preview.EdgeClockSetupLambda
import app.preview.PreviewCleanupAction
import app.preview.PreviewLoadLambda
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
import com.tonyodev.fetch2.Request
import extensions.click
import extensions.hide
import extensions.invisible
import extensions.showRateDialog
import extensions.showToast
import extensions.visible
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

class PreviewActivity : BindingPreviewActivity<BaseWallpaperBinding>(), AdListener {

    /**
     * Set to true by downloadThenApply once the file is ready. Apply and onResume check it, and
     * onResume clears it.
     */
    @JvmField var pendingResult: Boolean = false
    /**
     * Stays empty in wallpaper mode. Apply and the preview toggle test for the empty string to
     * tell the two modes apart.
     */
    private var clockType = ""
    @JvmField var clockPosition = 0

    private var showingPreview = false
    private var adapter: WallpaperAdapter? = null
    /**
     * Holds the list position last clicked. Position 0 stands for no background, and the wallpaper
     * image is hidden for it.
     */
    @JvmField var selectedIndex = 0

    private val pagingViewModel: PagingViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    override fun initViews() {
        WallpaperPrefs.init(this)
        mBinding.toolBar.tvTitle.text = getString(R.string.preview)

        loadBanner()

        // Any other value, or a missing extra, falls through to the single-wallpaper branch.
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
            // Stores the clock type so it survives in preferences. Wallpaper mode stores a fixed
            // marker instead.
            sharedPreferences().edit { putString("TYPE_CLOCK", clockType) }
            clockPosition = intent.getIntExtra("POSITION_CLOCK", 0)
            adapter = WallpaperAdapter(true)
            mBinding.rcvWallpaper.adapter = adapter
            // The collection runs in lifecycleScope, so it is cancelled with the activity. Each
            // emitted PagingData replaces the adapter contents and sets isLoading. catch only logs
            // an upstream error, and collection then ends.
            lifecycleScope.launch {
                pagingViewModel.buildPagingData(true)
                    .catch {
                        Logger.log("catch: $it")
                    }
                    .collect {
                        Logger.log("getFullWallpaper: $it")
                        adapter?.submitData(it)
                        pagingViewModel.isLoading.value = true
                    }
            }
            // Builds the URL from the base URL plus the item path and takes the file name after
            // the last slash. For example, "walls/a.jpg" becomes "a.jpg", stored in the app's
            // Pictures folder.
            adapter?.onItemClickListener = { theme, position ->
                fullUrl = ApiHelper.baseUrl() + theme.path
                fileName = fullUrl.substring(fullUrl.lastIndexOf('/') + 1)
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
                    it.lastPosition = it.selectedPosition
                    // lastPosition is captured before the update, so both the old and the new rows
                    // rebind. Clicking the same row twice refreshes that row twice.
                    it.selectedPosition = position
                    it.notifyItemChanged(position)
                    it.notifyItemChanged(it.lastPosition)
                }
            }
        } else {
            mBinding.imvPreviewClock.invisible()
            mBinding.imvPreviewWallpaper.visible()
            mBinding.rcvWallpaper.invisible()
            sharedPreferences().edit { putString("TYPE_CLOCK", "TYPE_PREVIEW_WALLPAPER") }
            // The thumbnail extra is treated as a path relative to the API base URL, as in clock
            // mode.
            fullUrl =
                ApiHelper.baseUrl() + intent.getStringExtra("THUMB_PREVIEW")
            Glide.with(this).load(fullUrl)
                .into(mBinding.imvPreviewWallpaper)
            fileName = fullUrl.substring(fullUrl.lastIndexOf('/') + 1)
            wallpaperFile = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
        }

        // The listener is registered before the ads load, so their ready or failed callbacks can
        // update this screen's banner.
        AdManager.adListener = this
        AdManager.loadSetThemeAd(this)
        AdManager.loadSetWallpaperAd(this)
    }

    /**
     * If an interstitial is due, onDone runs only when the ad finishes. The used theme ad is then
     * cleared, a new one is preloaded and the show is recorded. Otherwise onDone runs immediately.
     */
    fun showAdThen(onDone: () -> Unit) {
        if (AdManager.shouldShowInterstitial()) {
            AdsManager.getInstance().showAds(
                this,
                AdManager.setThemeAd,
                object : AdCallback() {
                    override fun onNextAction() {
                        onDone.invoke()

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
            // Each click flips the state. Entering preview hides the chrome, the list, Apply and
            // the ad frame, and leaving restores them.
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

                // Leaving preview calls loadBanner again, because the ad frame was made invisible;
                // loadBanner shows it or hides it.
                loadBanner()

                // The wallpaper list belongs only to clock mode, so it reappears only there.
                if (clockType != "")
                    mBinding.rcvWallpaper.visible()
            }
        }
        mBinding.toolBar.imvBack.click {
            finish()
        }

        mBinding.tvApply.setOnClickListener {
            // While a result is pending, Apply does not start another apply. It only repeats the
            // success toast.
            if (pendingResult) {
                if (!resultShown) showToast(R.string.successfully)
            } else if (clockType == "") {
                // A wallpaper is applied after the set-wallpaper interstitial, through
                // PreviewCleanupAction, which then reloads that ad.
                if (AdManager.shouldShowInterstitial()) {
                    AdsManager.getInstance().showAds(
                        this, AdManager.setWallpaperAd, PreviewCleanupAction(PreviewLoadLambda(this), this)
                    )
                } else PreviewLoadLambda(this).invoke()
            } else {
                showAdThen {
                    // Each clock type stores its settings, downloads the chosen background if any
                    // and opens the live-wallpaper chooser for its service.
                    when (clockType) {
                        "NEON" -> AnalogClockSetupLambda(this)
                        "BASIC" -> BasicClockSetupLambda(this)
                        "DIGITAL" -> DigitalClockSetupLambda(this)
                        else -> EdgeClockSetupLambda(this)
                    }.invoke()
                }
            }
        }
    }

    private var progressDialog: LoadingDialog? = null

    private var fullUrl = ""
    private var fileName = ""
    @JvmField var wallpaperFile: File? = null

    /**
     * The dialog is created once and reused by later calls. It can be cancelled by the user.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this).apply {
                setCancelable(true)
            }
        }
        progressDialog?.show()
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it twice or before showing
     * does nothing.
     */
    fun dismissProgressDialog() {
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            progressDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new observer is attached on every resume. The theme name is saved only while the
        // TYPE_PREVIEW preference is TYPE_PREVIEW_CLOCK, which is also its default.
        ThemeObserver(this).observe(this) { themeName, _, _ ->
            if (sharedPreferences().getString("TYPE_PREVIEW", "TYPE_PREVIEW_CLOCK")
                    .equals("TYPE_PREVIEW_CLOCK")
            ) {
                sharedPreferences().edit { putString("THEME_NAME", themeName) }
            }
        }
        if (pendingResult) {
            if (!resultShown) showToast(R.string.successfully)
            // Both flags default to true. IS_FIRST_SHOW_RATE is cleared before the dialog opens,
            // so the rate dialog appears at most once.
            if (sharedPreferences().getBoolean("KEY_SET_SHOW_DIALOG_RATE", true) &&
                sharedPreferences().getBoolean("IS_FIRST_SHOW_RATE", true)
            ) {
                sharedPreferences().edit { putBoolean("IS_FIRST_SHOW_RATE", false) }
                showRateDialog()
            }
            // Clearing the flag stops the toast and dialog from repeating on the next resume.
            pendingResult = false
        }
    }

    private var resultShown = false

    /**
     * A newly ready native ad is shown right away in the banner frame.
     */
    override fun onAdReady() {
        loadBanner()
    }

    /**
     * Shows the shared native ad if one is loaded. Otherwise the ad frame is hidden.
     */
    private fun loadBanner() {
        if (AdManager.nativeWallpaperAd != null) {
            AdsManager.getInstance().showNativeAd(
                this, AdManager.nativeWallpaperAd,
                mBinding.frAds, mBinding.toolBarAds.shimmerLayout
            )
        } else mBinding.frAds.hide()
    }

    /**
     * The frame stays visible only when an earlier native ad is still available.
     */
    override fun onAdFailed() {
        if (AdManager.nativeWallpaperAd == null) {
            mBinding.frAds.hide()
        } else {
            mBinding.frAds.visible()
        }
    }

    override fun onDestroy() {
        // Once this screen is gone, a later ad callback must not reach it.
        if (AdManager.adListener === this) AdManager.adListener = null
        super.onDestroy()
    }

    companion object {
        /**
         * Callers pass three outcomes. On a download success, pendingResult is set and then
         * onDownloadSuccess runs. On a failure, the dialog closes and an error toast appears
         * before onDownloadFailed. If the file already exists, onExistSuccess runs.
         */
        @JvmStatic
        fun downloadThenApply(
            activity: PreviewActivity,
            onDownloadSuccess: () -> Unit,
            onDownloadFailed: () -> Unit, onExistSuccess: () -> Unit
        ) {
            // An existing file skips the download and reports success straight away. Either
            // success leaves a result pending; a failure shows the error toast.
            val exist = File((activity.wallpaperFile).toString()).exists()
            if (!exist) {
                val fetchProvider = FetchProvider(activity)
                // The file name is worked out the same way as fileName in initViews, so the target
                // path normally equals wallpaperFile.
                listOf(activity.fullUrl).forEach { url ->
                    val name = url.substring(url.lastIndexOf('/') + 1)
                    val path = File(
                        fetchProvider.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        name
                    ).path
                    // The enqueue callbacks are empty. Success and failure are reported only
                    // through the listener added below.
                    fetchProvider.fetch.enqueue(Request(url, path), {}, {})
                }
                // The first lambda handles a completed download and the second a failed one. Only
                // the failure path dismisses the progress dialog here.
                val listener = DownloadCompletionListener(
                    {
                        activity.pendingResult = true
                        onDownloadSuccess.invoke()
                    },
                    fetchProvider, {
                        activity.dismissProgressDialog()
                        activity.showToast(R.string.error)
                        onDownloadFailed.invoke()
                    }
                )
                // register the listener with the download client
                fetchProvider.fetch.addListener(listener)
            } else {
                activity.pendingResult = true
                onExistSuccess.invoke()
                // Here the dialog is dismissed after the callback, because no download is waiting.
                activity.dismissProgressDialog()
            }
        }
    }
}
