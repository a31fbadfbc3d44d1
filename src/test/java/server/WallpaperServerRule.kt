/*
 * A JUnit rule: before each test it writes 8×8 all-black PNGs into a fresh temporary folder,
 * starts WallpaperApiServer on that folder and sets wallpaper.api.url. After each test it stops
 * the server, clears the property and deletes the folder. await lets tests wait on network results
 * without blocking the main looper.
 */
package server

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.Duration
import javax.imageio.ImageIO

/**
 * A temporary folder of [images] small PNGs (w0.png, w1.png, ...) served by the stand-in server
 * in pages of at most [pageSize], with the app's wallpaper.api.url pointed at it.
 */
class WallpaperServerRule(private val images: Int, private val pageSize: Int = 50) : ExternalResource() {
    /**
     * The folder is created when the rule is constructed, not in before(), so tests can use it as
     * soon as the rule exists.
     */
    val folder: File = Files.createTempDirectory("wallpapers").toFile()
    lateinit var server: WallpaperApiServer

    override fun before() {
        repeat(images) { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", File(folder, "w$it.png")) }
        server = WallpaperApiServer(folder, 0, pageSize)
        System.setProperty("wallpaper.api.url", server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty("wallpaper.api.url")
        folder.deleteRecursively()
    }

    /** Runs the main looper (network replies arrive on other threads) until [done] holds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Fails with "timed out" after ten seconds; each round advances the fake clock 50 ms
            // and sleeps 20 ms of real time so other threads can deliver.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
