/*
 * Exercises PreviewActivity's apply button against the wallpaper server that WallpaperServerRule
 * starts for each test with four PNGs. open builds the activity from a bundle of extras. Each
 * clock round waits through server.await for the paged background list, picks image i, and checks
 * the download, the saved path, the stored clock choice and the live-wallpaper chooser. All four
 * clock types run in one loop, each with its own activity, and every round checks its prefs right
 * after its own apply, before the next round overwrites them.
 */
package com.tools.smart.watch.wallpaper.ui.component.preview

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.core.os.bundleOf
import clock.ClockAssets
import clock.WallpaperPrefs
import com.google.gson.Gson
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.service.AnalogClockService1
import com.tools.smart.watch.wallpaper.service.DigitalClockService1
import com.tools.smart.watch.wallpaper.service.EdgeClockService1
import model.ClockModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.WallpaperServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    @get:Rule val server = WallpaperServerRule(images = 4)

    private fun open(vararg extras: Pair<String, Any>): PreviewActivity {
        // bundleOf keeps each value's type, so the Int 2 arrives as an int extra and the Strings
        // as string extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java).putExtras(bundleOf(*extras))
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    /**
     * The bytes of the file the server sends, compared below with the file the activity wrote.
     */
    private fun served(name: String) = File(server.folder, name).readBytes()

    @Test
    fun applyingAClockDownloadsItsBackgroundStoresItAndOpensTheChooserForItsService() {
        val services = listOf("NEON" to AnalogClockService1::class, "BASIC" to AnalogClockService1::class,
            "DIGITAL" to DigitalClockService1::class, "EDGE" to EdgeClockService1::class)
        services.forEachIndexed { i, (type, service) ->
            val preview = open("TYPE_PREVIEW" to "TYPE_PREVIEW_CLOCK", "TYPE_CLOCK" to type,
                "THUMB_PREVIEW" to ClockAssets.neonClockPreviews[0], "POSITION_CLOCK" to 2)
            val list = preview.mBinding.rcvWallpaper
            // The adapter fills only after network replies arrive, so the count is polled rather
            // than read once.
            server.await { list.adapter!!.itemCount == 5 } // "none" and the 4 images
            // Row i + 1 skips the "none" row, so round i picks w$i.png; scrolling first makes that
            // row get bound.
            list.scrollToPosition(i + 1)
            server.await { list.findViewHolderForAdapterPosition(i + 1) != null }
            list.findViewHolderForAdapterPosition(i + 1)!!.itemView.performClick()
            preview.mBinding.tvApply.performClick()

            // The chooser starts after network work, so it is polled with peek, which leaves it in
            // place, and then taken with nextStartedActivity.
            server.await { shadowOf(preview).peekNextStartedActivity() != null }
            val chooser = shadowOf(preview).nextStartedActivity
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
            val component = chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
            // NEON and BASIC both use AnalogClockService1, so the component alone does not tell
            // them apart; the prefs checks below do.
            assertEquals(service.java.name, component!!.className)
            assertArrayEquals(served("w$i.png"), preview.wallpaperFile!!.readBytes())
            assertEquals(preview.wallpaperFile.toString(), WallpaperPrefs.getWallpaperPath())
            val model = Gson().fromJson(WallpaperPrefs.prefs.getString("CLOCK_MODEL_APPLY", ""), ClockModel::class.java)
            // The POSITION_CLOCK extra of 2 selects index 2 of each asset list; NEON, for example,
            // pairs neonClockPaths[2] with the basic hand highlights at 2.
            when (type) {
                "NEON" -> assertEquals(ClockModel(ClockAssets.neonClockPaths[2], ClockAssets.basicHourHighlights[2],
                    ClockAssets.basicMinuteHighlights[2], ClockAssets.basicSecondHighlights[2], "NEON"), model)
                "BASIC" -> assertEquals(ClockModel(ClockAssets.basicClockPaths[2], ClockAssets.basicHourPaths[2],
                    ClockAssets.basicMinutePaths[2], ClockAssets.basicSecondPaths[2], "BASIC"), model)
                "DIGITAL" -> assertEquals(2, DigitalClockService1.engineType)
                else -> assertEquals(2, WallpaperPrefs.prefs.getInt("POSITION_APPLY_CLOCK_NEON", -1))
            }
        }
    }

    @Test
    fun applyingAWallpaperDownloadsAndSetsItAndAFailedDownloadSaysSo() {
        // THUMB_PREVIEW is the server path of w3.png here, not an asset path.
        val preview = open("TYPE_PREVIEW" to "TYPE_PREVIEW_WALLPAPER", "THUMB_PREVIEW" to "/images/w3.png")
        preview.mBinding.tvApply.performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(preview))
        // FLAG_SYSTEM is polled, then FLAG_LOCK is checked, so both screens must get the bitmap.
        server.await { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertArrayEquals(served("w3.png"), preview.wallpaperFile!!.readBytes())
        assertEquals(preview.getString(R.string.successfully), ShadowToast.getTextOfLatestToast())

        // none.png is not in the served folder, so the download fails, the error toast shows and
        // no file is left behind.
        val missing = open("TYPE_PREVIEW" to "TYPE_PREVIEW_WALLPAPER", "THUMB_PREVIEW" to "/images/none.png")
        missing.mBinding.tvApply.performClick()
        server.await { ShadowToast.getTextOfLatestToast() == missing.getString(R.string.error) }
        assertFalse(missing.wallpaperFile!!.exists())
    }
}
