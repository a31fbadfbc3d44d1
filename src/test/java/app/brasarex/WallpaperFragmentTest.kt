/*
 * Drives MainActivity under Robolectric against a WallpaperServerRule serving 5 images, 2 per
 * page. It opens the wallpaper tab, waits for the grid to hold all items and for one image to
 * load, then taps that cell and checks the intent it starts.
 */
package app.brasarex

import android.view.View
import app.binding.BaseRoundedImageBinding
import base.BindingListAdapter
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WallpaperServerRule

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {

    @get:Rule val server = WallpaperServerRule(images = 5, pageSize = 2)

    @Test
    fun gridShowsTheServersImagesPageByPageAndATapOpensThePreview() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_wallpaper).performClick()
        // The wallpaper grid is read from the pager's second fragment.
        val grid = (main.viewPagerMainAdapter.fragments[1] as WallpaperFragment).binding.rvWallpaper
        // Three pages (2 + 2 + 1), each asked for as the grid shows the one before.
        server.await { grid.adapter!!.itemCount == 5 }
        // The second cell; the last assertion expects its image at /images/w1.png.
        val cell = (grid.findViewHolderForAdapterPosition(1) as BindingListAdapter.BindingViewHolder).binding as BaseRoundedImageBinding
        // The cell's progress bar goes away once its load finishes, after which the drawable is
        // checked.
        server.await { cell.progressBar.visibility == View.GONE }
        assertNotNull(cell.imv.drawable)

        cell.root.performClick()
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // returns the intent of the latest one.
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("TYPE_PREVIEW_WALLPAPER", preview.getStringExtra("TYPE_PREVIEW"))
        assertEquals("/images/w1.png", preview.getStringExtra("THUMB_PREVIEW"))
    }
}
