/*
 * Runs a live wallpaper whose engine loads a saved background image and one of five edge GIFs
 * chosen in preferences, then keeps a frame loop going on a Handler while the wallpaper is
 * visible. The engine's fields hold the state that loop reads: paint, GIF, background, bounds,
 * size and clock counters. The frame runnable is posted once when the engine is built and again
 * each time it becomes visible. It is removed when the wallpaper is hidden or the surface is
 * destroyed. A launcher object sends the user to the system's live wallpaper screens for this
 * service, trying several intents in turn.
 */
package com.tools.smart.watch.wallpaper.service

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import clock.ClockAssets
import clock.WallpaperPrefs
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

class EdgeClockService1 : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return ClockEngine()
    }

    object LiveWallpaperLauncher {
        @JvmStatic
        fun launchWallpaperPicker(activity: PreviewActivity) {
            val wallpaperManager = WallpaperManager.getInstance(activity)
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            // When the current live wallpaper is already this service, it is cleared first, which
            // puts the system default back; an IOException from clear is only printed and the
            // launch still goes ahead.
            if (wallpaperInfo != null && "com.tools.smart.watch.wallpaper.service.EdgeClockService1" == wallpaperInfo.serviceName) {
                try {
                    WallpaperManager.getInstance(activity).clear()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Three actions are tried in this order, each carrying this service's component, and
            // the next one is tried only when the previous start throws ActivityNotFoundException.
            try {
                activity.startActivity(Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").apply {
                    putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        ComponentName(activity, EdgeClockService1::class.java))
                })
            } catch (e: ActivityNotFoundException) {
                try {
                    activity.startActivity(Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER").apply {
                        putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            ComponentName(activity, EdgeClockService1::class.java))
                    })
                } catch (e: ActivityNotFoundException) {
                    try {
                        activity.startActivity(Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").apply {
                            putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                ComponentName(activity, EdgeClockService1::class.java))
                        })
                    } catch (e: ActivityNotFoundException) {
                        // Reached only when none of the three actions has an activity to handle
                        // it.
                        Toast.makeText(activity, activity.getText(R.string.DeviceNotSupport), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    inner class ClockEngine : Engine() {
        // The frame itself is androidx.activity.DispatchRunnable's edge branch (kind 24), which reads
        // these fields by name.
        @JvmField val handler = Handler()
        /**
         * Posted by init while the engine is being built, before onCreate runs, so gif, gifBounds,
         * background and backgroundBounds are still null until onCreate and the Glide callback
         * fill them.
         */
        @JvmField val drawRunnable: androidx.activity.DispatchRunnable = androidx.activity.DispatchRunnable(this, 24)
        /**
         * These settings last only until the first setPaintStyle call, which resets the paint and
         * rebuilds it with a 1f stroke and no round join.
         */
        @JvmField val paint: Paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 10f
        }
        @JvmField var visible = true
        @JvmField var gif: GifDrawable? = null
        @JvmField var gifBounds: Rect? = null
        var centerX = 0f
        var centerY = 0f
        @JvmField var background: Bitmap? = null
        var isTouched = false
        var secondOffset = 0
        var minuteOffset = 0
        var hourOffset = 0
        @JvmField var width = 0
        @JvmField var height = 0
        var isLandscape = false
        @JvmField var backgroundBounds: RectF? = null

        // Clock state the frame keeps between frames: 12-hour time, blink and step counters.
        @JvmField var hour = 0f
        @JvmField var isAm = false
        @JvmField var minute = 0f
        @JvmField var blink = false
        @JvmField var ticks = 0
        @JvmField var stepX = 0
        @JvmField var stepY = 0

        /**
         * Handler() is tied to the looper of the thread that builds the engine, so every frame
         * runs on that thread.
         */
        init {
            handler.post(drawRunnable)
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val context = this@EdgeClockService1

            WallpaperPrefs.init(context.applicationContext) // Инициализация контекста для WallpaperPrefs
            val wallpaperPath = WallpaperPrefs.getWallpaperPath()

            // The bounds cover the screen width and the screen height plus 10 percent in integer
            // math, so a height of 2000 gives 2200 and 1995 gives 1995 + 199 = 2194.
            backgroundBounds = RectF(0f, 0f, GlobalApp.screenWidth.toFloat(), (GlobalApp.screenHeight + 10 * GlobalApp.screenHeight / 100).toFloat())

            // The background loads asynchronously, so background stays null until
            // onResourceReady runs. onLoadCleared keeps the last bitmap.
            Glide.with(context).asBitmap().load(wallpaperPath).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

            // WallpaperPrefs was already initialised with the application context above; this
            // initialises it again from its stored appContext only if prefs is still null.
            if (WallpaperPrefs.prefs == null) {
                WallpaperPrefs.init(WallpaperPrefs.appContext)
            }
            val selectedNeonIndex = WallpaperPrefs.prefs.getInt(
                "POSITION_APPLY_CLOCK_NEON",
                0
            )

            // Stored positions 0 to 4 map to edge_1 through edge_5, and any other value, negative
            // ones included, falls back to edge_1, so 7 shows edge_1.
            val gifResourceId = when (selectedNeonIndex) {
                0 -> R.raw.edge_1
                1 -> R.raw.edge_2
                2 -> R.raw.edge_3
                3 -> R.raw.edge_4
                4 -> R.raw.edge_5
                else -> R.raw.edge_1 // Fallback
            }

            // The GIF starts animating as soon as it is built, and gifBounds starts out as an
            // empty Rect.
            gif = GifDrawable(context.resources, gifResourceId).apply { start() }

            gifBounds = Rect()
        }

        override fun onSurfaceCreated(surfaceHolder: SurfaceHolder) {
            super.onSurfaceCreated(surfaceHolder)
        }

        override fun onSurfaceDestroyed(surfaceHolder: SurfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder)
            // Clearing the flag and removing the pending runnable together stop the frame loop
            // once the surface is gone.
            visible = false
            handler.removeCallbacks(drawRunnable)
        }

        override fun onTouchEvent(motionEvent: MotionEvent) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val x = motionEvent.x
                val y = motionEvent.y
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // Becoming visible posts the runnable again, and hiding removes any pending post, so
            // frames run only while the wallpaper is shown.
            if (visible) {
                handler.post(drawRunnable)
            } else {
                handler.removeCallbacks(drawRunnable)
            }
        }

        override fun onSurfaceChanged(
            surfaceHolder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
            // Width and height come from ClockAssets, not from the surface size passed in, so text
            // sizes and positions follow the clock's set size.
            this.width = ClockAssets.clockWidth
            this.height = ClockAssets.clockHeight
            super.onSurfaceChanged(surfaceHolder, format, width, height)
        }

        fun drawHour(canvas: Canvas, hour: Int) {
            // The text size is width / 100 * 10 in integer math, so 1080 gives 10 * 10 = 100 and
            // any width below 100 gives 0; drawMinute uses the same formula.
            setPaintStyle(Paint.Style.STROKE, (width / 100 * 10).toFloat())
            // The value is the hour times 5; divided by 5 and truncated, 37 becomes 7, drawn "07".
            val hourInt = hour / 5
            // A single-digit value gets a leading zero, so 7 becomes "07" while 12 stays "12".
            val hourText = if (hourInt.toString().length < 2) "0$hourInt" else "$hourInt"
            canvas.drawText(
                hourText,
                width / 4.0f,
                height / 5.0f,
                paint
            )
        }

        fun drawMinute(canvas: Canvas, value: Float) {
            // The float is truncated toward zero, so 9.8 is drawn as "09".
            val intValue = value.toInt()
            setPaintStyle(Paint.Style.STROKE, (width / 100 * 10).toFloat())
            // The x position is 0.47 of the width (0.22 + 0.25), for example 470 for a width of
            // 1000, which is right of the hour label at 0.25.
            canvas.drawText(
                if (intValue.toString().length < 2) "0$intValue" else "$intValue",
                (width.toFloat() * 0.22f + width / 4.0f),
                height / 5.0f,
                paint
            )
        }

        fun setPaintStyle(style: Paint.Style, textSize: Float) {
            paint.apply {
                // reset drops every earlier setting, including the constructor's stroke width of
                // 10 and its round join. After each call the paint is white, anti-aliased and 1f
                // wide, with only the given style and size.
                reset()
                color = Color.WHITE
                this.style = style
                strokeWidth = 1.0f
                isAntiAlias = true
                setTextSize(textSize)
                // The font is looked up from resources on every call.
                typeface = ResourcesCompat.getFont(this@EdgeClockService1, R.font.hp_revue)
            }
        }
    }
}
