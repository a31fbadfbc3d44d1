package com.tools.smart.watch.wallpaper.app

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.brasarex.StopWatchFragment
import app.brasarex.WallpaperFragment
import base.BaseFragment
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.MainViewModel
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.viewmodel.PagingViewModel
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {

    @Test
    fun mainPagesAreBoundAndGetTheirViewModelsThroughTheComponent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        for (page in main.viewPagerMainAdapter.fragments) {
            assertSame(page.view, (page as BaseFragment<*>).binding.root)
        }
        val wallpapers = main.viewPagerMainAdapter.fragments[1] as WallpaperFragment
        assertNotNull(ViewModelProvider(wallpapers)[PagingViewModel::class.java].apiHelper)

        // The stopwatch's activity-scoped view model is the one MainActivity observes.
        val stopWatch = main.viewPagerMainAdapter.fragments[3] as StopWatchFragment
        stopWatch.binding.btnStart.performClick()
        assertEquals(true, ViewModelProvider(main)[MainViewModel::class.java].stateFlag.value)
    }

    @Test
    fun previewIsBoundAndGetsItsPagingViewModel() {
        val intent = Intent(GlobalApp.instance, PreviewActivity::class.java)
            .putExtra("TYPE_PREVIEW", "TYPE_PREVIEW_WALLPAPER")
            .putExtra("THUMB_PREVIEW", "/wallpapers/1.jpg")
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).create().get()
        assertNotNull(preview.mBinding.toolBar)
        assertNotNull(ViewModelProvider(preview)[PagingViewModel::class.java].apiHelper)
    }
}
