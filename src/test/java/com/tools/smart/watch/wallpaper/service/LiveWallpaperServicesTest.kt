/*
 * Runs the live wallpaper services under Robolectric and checks what their engines draw. Each test
 * stores the applied clock in WallpaperPrefs, creates the service's engine, hands it a recording
 * canvas and runs a frame. Because the clock can tick during a frame, text checks accept a match
 * with the time read just before or just after it. The last test shifts the default time zone so
 * that it is noon, then midnight, and checks the 12-hour faces, restoring the zone at the end.
 */
package com.tools.smart.watch.wallpaper.service

import android.graphics.Canvas
import android.os.Looper
import android.service.wallpaper.WallpaperService
import clock.ClockAssets
import clock.WallpaperPrefs
import model.ClockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowSurface
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServicesTest {

    @Before
    fun applyDefaultBackground() {
        // Prefs are initialised before any read, and every test starts from the same stored
        // background path.
        WallpaperPrefs.init(RuntimeEnvironment.getApplication())
        WallpaperPrefs.setWallpaperPath("file:///android_asset/bgr_default_clock.png")
    }

    /** Lets the engine's own frame lock a recording canvas, as a shown wallpaper's surface would. */
    private fun surfaceCanvas(engine: WallpaperService.Engine): ShadowLegacyCanvas {
        // Both fields are private, so they are set through reflection.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true)
        val canvas = Canvas()
        ReflectionHelpers.setField(Shadow.extract<ShadowSurface>(engine.surfaceHolder.surface), "canvas", canvas)
        // Returned as the canvas's shadow, which keeps the drawn text and the call description
        // that the assertions read.
        return Shadow.extract(canvas)
    }

    /** Runs one frame and checks its texts against the time just before or just after it. */
    private fun assertFrameShowsNow(engine: WallpaperService.Engine, frame: () -> Unit, expected: (Calendar) -> List<String>) {
        val canvas = surfaceCanvas(engine)
        // Two clock reads bracket the frame, so a minute rollover during it still matches one of
        // them.
        val before = Calendar.getInstance()
        frame()
        val after = Calendar.getInstance()
        // Every text drawn in the frame. Only containment is checked, so extra texts and their
        // order do not matter.
        val texts = (0 until canvas.textHistoryCount).map { canvas.getDrawnTextEvent(it).text }
        assertTrue("$texts", texts.containsAll(expected(before)) || texts.containsAll(expected(after)))
    }

    /**
     * Zero padding: 7 gives "07", 12 gives "12".
     */
    private fun two(n: Int) = if (n < 10) "0$n" else "$n"
    /**
     * Calendar.HOUR runs from 0 to 11, so 0 is shown as 12: both 12:30 and 00:30 give "12".
     */
    private fun hour12(c: Calendar) = two(if (c[Calendar.HOUR] == 0) 12 else c[Calendar.HOUR])
    private fun amPm(c: Calendar) = if (c[Calendar.AM_PM] == Calendar.AM) "AM" else "PM"

    @Test
    fun analogEngineDrawsTheAppliedModelAtTheCurrentTime() {
        // Arguments in order: dial, hour hand, minute hand, second hand, then the type.
        WallpaperPrefs.saveClockModel(ClockModel(ClockAssets.neonClockPaths[1], ClockAssets.basicHourHighlights[1],
            ClockAssets.basicMinuteHighlights[1], ClockAssets.basicSecondHighlights[1], "NEON"))
        val service = Robolectric.setupService(AnalogClockService1::class.java)
        val engine = service.onCreateEngine() as AnalogClockService1.ClockEngine
        // Once the engine exists, the service's static model holds the saved model.
        assertEquals(ClockAssets.neonClockPaths[1], AnalogClockService1.clockModel!!.dialPath)

        val canvas = surfaceCanvas(engine)
        val before = Calendar.getInstance()
        engine.drawFrame()
        // The hands follow the time: the minute hand's minute and the 12-hour hour.
        val minute = ReflectionHelpers.getField<Float>(engine, "minute").toInt()
        assertTrue(minute == before[Calendar.MINUTE] || minute == Calendar.getInstance()[Calendar.MINUTE])
        // At most 12: the hour is on a 12-hour scale, so 15:00 must not give 15.
        assertTrue(ReflectionHelpers.getField<Float>(engine, "hours") <= 12f)
        // At least one bitmap draw appears among the frame's calls.
        assertTrue(canvas.description, canvas.description.contains("Bitmap"))
    }

    @Test
    fun edgeEngineDrawsTheTimeAndDateOverTheAppliedGif() {
        // commit writes synchronously, so the position is stored before the service starts.
        WallpaperPrefs.prefs.edit().putInt("POSITION_APPLY_CLOCK_NEON", 2).commit()
        val engine = Robolectric.setupService(EdgeClockService1::class.java).onCreateEngine() as EdgeClockService1.ClockEngine
        // Engine.onCreate is invoked explicitly before the gif check and the frame.
        engine.onCreate(engine.surfaceHolder)
        assertTrue(engine.gif != null)
        // Calendar months start at 0, hence + 1. Day and month are unpadded, as in 5.3. followed
        // by the year.
        assertFrameShowsNow(engine, { engine.drawRunnable.run() }) { c ->
            listOf(hour12(c), two(c[Calendar.MINUTE]), ":", amPm(c),
                "${c[Calendar.DAY_OF_MONTH]}.${c[Calendar.MONTH] + 1}.${c[Calendar.YEAR]}")
        }
    }

    @Test
    fun digitalEngineDrawsTheFaceOfTheAppliedPosition() {
        // Three engine positions, each with the texts its face must draw.
        val faces = mapOf<Int, (Calendar) -> List<String>>(
            // ClockFaceCompact: weekday, numeric date and 24-hour time.
            1 to { c -> listOf(DigitalClockService1.dayNames[c[Calendar.DAY_OF_WEEK]],
                "${two(c[Calendar.MONTH] + 1)} / ${two(c[Calendar.DAY_OF_MONTH])} / ${c[Calendar.YEAR]}",
                "${two(c[Calendar.HOUR_OF_DAY])} : ${two(c[Calendar.MINUTE])}") },
            // DigitalClockEngine (b.java case 23): 12-hour time, weekday, AM/PM, day and month.
            8 to { c -> listOf(hour12(c), two(c[Calendar.MINUTE]), amPm(c), two(c[Calendar.DAY_OF_MONTH]),
                DigitalClockService1.dayNames[c[Calendar.DAY_OF_WEEK]], DigitalClockService1.monthNames[c[Calendar.MONTH]]) },
            // PixelClockEngine (WallpaperTask): 12-hour time, short weekday, AM/PM and the date line.
            9 to { c -> listOf(hour12(c), two(c[Calendar.MINUTE]), ":", amPm(c), DigitalClockService1.dayNamesShort[c[Calendar.DAY_OF_WEEK]],
                "${DigitalClockService1.monthNamesShort[c[Calendar.MONTH]]} / ${two(c[Calendar.DAY_OF_MONTH])} / ${c[Calendar.YEAR]}") },
        )
        for ((position, expected) in faces) {
            // engineType is static and is set before each service is created, so each engine gets
            // its own position.
            DigitalClockService1.engineType = position
            val engine = Robolectric.setupService(DigitalClockService1::class.java).onCreateEngine()
            // Shown: the engine's frame runs at once and then every 10 ms.
            assertFrameShowsNow(engine, {
                engine.onVisibilityChanged(true)
                // idle runs only what is due now, so repeating frames posted for later do not loop
                // forever.
                shadowOf(Looper.getMainLooper()).idle()
            }, expected)
        }
    }

    @Test
    fun twelveHourFacesShowNoonAsTwelvePmAndMidnightAsTwelveAm() {
        val zone = TimeZone.getDefault()
        try {
            // Noon first, then midnight: the two hours at which Calendar.HOUR is 0.
            for (hour in listOf(12, 0)) {
                // A zone in which it is now that hour of the day.
                val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
                // The offset is the number of hours to add to UTC, folded into -11..12. Example:
                // target 12 at UTC hour 3 gives floorMod(20, 24) - 11 = 9, so UTC+9 and 3 + 9 =
                // 12. Target 0 at UTC hour 20 gives floorMod(-9, 24) - 11 = 15 - 11 = 4, so 20 + 4
                // = 24, which is hour 0.
                TimeZone.setDefault(SimpleTimeZone((Math.floorMod(hour - utcHour + 11, 24) - 11) * 3_600_000, "h$hour"))
                // ClockFaceAmPm, ClockFaceVariant's two layouts, DigitalClockEngine and PixelClockEngine.
                for (position in listOf(4, 6, 7, 8, 9)) {
                    DigitalClockService1.engineType = position
                    val engine = Robolectric.setupService(DigitalClockService1::class.java).onCreateEngine()
                    assertFrameShowsNow(engine, {
                        engine.onVisibilityChanged(true)
                        shadowOf(Looper.getMainLooper()).idle()
                    }) { c -> listOf(if (position < 8) "${hour12(c)} : ${two(c[Calendar.MINUTE])}" else hour12(c), amPm(c)) }
                }
                val edge = Robolectric.setupService(EdgeClockService1::class.java).onCreateEngine() as EdgeClockService1.ClockEngine
                assertFrameShowsNow(edge, { edge.drawRunnable.run() }) { c -> listOf(hour12(c), amPm(c)) }
            }
        } finally {
            // The default zone is shared by the whole JVM, so restoring it keeps the shift out of
            // later tests.
            TimeZone.setDefault(zone)
        }
    }
}
