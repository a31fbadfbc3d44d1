/*
 * Runs an analog clock as an Android live wallpaper. onCreate reads the chosen clock model and
 * background path from preferences into companion fields, then starts an asynchronous Glide load
 * of the background into the shared bitmap. onCreateEngine loads the dial and hand drawables and
 * hands them to a ClockEngine. While visible, the engine posts its next frame 10 ms after each
 * one. Each frame reads the clock, turns it into hand angles, has an off-screen AnalogClockView
 * paint the background, dial and hands into a new bitmap, and draws that bitmap on the surface.
 * LiveWallpaperLauncher opens the system picker for this service.
 */
package com.tools.smart.watch.wallpaper.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.text.format.Time
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.smart.watch.wallpaper.R
import com.tools.smart.watch.wallpaper.app.GlobalApp
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity

import java.io.IOException
import java.util.Calendar

import clock.ClockAssets
import clock.WallpaperPrefs

import model.ClockModel

class AnalogClockService1 : WallpaperService() {

    /**
     * Process-wide state shared by onCreate, the Glide target and onDraw. bitmap is filled in
     * whenever the background load finishes, and bounds is the rectangle it is stretched into.
     * backgroundPath also decides the dial's vertical position in onDraw.
     */
    companion object {
        var bitmap: Bitmap? = null
        var bounds: RectF? = null
        var clockModel: ClockModel? = null
        var backgroundPath: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences must be ready before the model and path are read below. If init with the
        // application context still leaves prefs null, it is retried with
        // WallpaperPrefs.appContext.
        WallpaperPrefs.init(applicationContext)
        if (WallpaperPrefs.prefs == null) {
            WallpaperPrefs.init(WallpaperPrefs.appContext)
        }
        val modelJson =
            WallpaperPrefs.prefs!!.getString("CLOCK_MODEL_APPLY", "")
        // A stored JSON model is restored with Gson; otherwise a default ClockModel is used.
        // getWallpaperPath must not return null, or the !! below throws.
        clockModel = if (modelJson != "") {
            val type = object : TypeToken<ClockModel?>() {}.type
            Gson().fromJson(modelJson, type)
        } else ClockModel()
        backgroundPath = WallpaperPrefs.getWallpaperPath()!!

        // The rectangle covers the full screen width and 110% of the height. With a 2000 px screen
        // it ends at y = 2200, so the image's lowest part falls below the screen.
        bounds = RectF(
            0f,
            0f,
            GlobalApp.screenWidth.toFloat(),
            GlobalApp.screenHeight.toFloat() + (GlobalApp.screenHeight * 10f) / 100
        )
        // The load finishes later on its own. Until BitmapTarget stores the result, onDraw skips
        // the image and shows only the solid colour.
        Glide.with(this)
            .asBitmap()
            .load(backgroundPath)
            .into(BitmapTarget())
    }

    /**
     * Nested rather than inner, so it holds no service reference; it only writes the companion
     * bitmap. A failed load sets it to null, while onLoadCleared leaves the last bitmap in place.
     */
    class BitmapTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            bitmap = null
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    override fun onCreateEngine(): Engine {
        // Calling onCreate again re-reads the model and background path from preferences. Each new
        // engine therefore uses the latest saved choice and starts a new background load.
        onCreate()
        val clockWidth = ClockAssets.clockWidth
        // The neon dial asset is the fallback dial. It is kept if loading the model's dialPath
        // throws in the try below.
        var dial = ClockAssets.AssetBitmapLoader.loadAssetDrawable(
            applicationContext, "Clocks/Neon Clock/neon_clock_2.webp"
        )

        // These !! throw if no model is set or a path is null. The hand drawables below are loaded
        // with no fallback.
        val dialPath = clockModel?.dialPath!!
        val hourPath = clockModel?.hourPath!!
        val minutePath = clockModel?.minutePath!!
        val secondPath = clockModel?.secondPath!!

        val hourHand = ClockAssets.AssetBitmapLoader.loadAssetDrawable(applicationContext, hourPath)
        val minuteHand =
            ClockAssets.AssetBitmapLoader.loadAssetDrawable(applicationContext, minutePath)
        val secondHand =
            ClockAssets.AssetBitmapLoader.loadAssetDrawable(applicationContext, secondPath)

        try {
            dial = ClockAssets.AssetBitmapLoader.loadAssetDrawable(applicationContext, dialPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ClockEngine(dial, hourHand, minuteHand, secondHand)
    }

    /**
     * Drives the redraw loop on its own Handler and owns one AnalogClockView. renderClock only
     * measures, lays out and draws that view into off-screen bitmaps.
     */
    inner class ClockEngine(
        clockDrawable: BitmapDrawable?, hourDrawable: BitmapDrawable?, minuteDrawable: BitmapDrawable?,
        secondDrawable: BitmapDrawable?,
    ) : Engine() {
        private val borderPaint: Paint = Paint()
        private var height = 0
        private var second = 0f
        private var year = 0
        private var visible = true
        private val clockView: AnalogClockView = AnalogClockView(this@AnalogClockService1)
        private val handler: Handler = android.os.Handler()
        private var minute = 0f
        /**
         * drawFrame reschedules this same Runnable, so removeCallbacks can cancel whichever frame
         * is pending.
         */
        private val redrawTask: Runnable = Runnable { drawFrame() }
        private var day = 0
        private var hours = 0f
        private val darkColor = 0
        private var month = 0
        /**
         * Index 0 is blank so that the 1-based month from drawFrame (Calendar.MONTH + 1) picks its
         * name directly; March is 3, which gives "Mar".
         */
        private val months = arrayOf(
            "", "Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"
        )
        /**
         * Indexed by Calendar.DAY_OF_WEEK - 1, because that field runs from 1 for Sunday to 7 for
         * Saturday.
         */
        private val days =
            arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        private var width = 0
        private var wday = 0

        /**
         * clockView's field comes before this block, so the view already exists here. These
         * assignments replace the default drawables its init loaded from resources, nulls
         * included. Its intrinsic size still comes from the resource dial.
         */
        init {
            clockView.dialDrawable = clockDrawable
            clockView.hourDrawable = hourDrawable
            clockView.minuteDrawable = minuteDrawable
            clockView.secondDrawable = secondDrawable
            borderPaint.isAntiAlias = true
            borderPaint.color = Color.WHITE
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeJoin = Paint.Join.ROUND
            borderPaint.strokeWidth = 10f
            // visible starts true, so this first post starts the redraw loop at once.
            handler.post(redrawTask)
        }

        /**
         * Each frame re-reads the clock size from ClockAssets, so renderClock and the scale pivot
         * in onDraw use current values.
         */
        fun drawFrame() {
            width = ClockAssets.clockWidth
            height = ClockAssets.clockHeight
            var canvas: Canvas? = null
            try {
                // lockCanvas can return null when the surface is not ready. The frame is then
                // skipped but still rescheduled below.
                canvas = surfaceHolder.lockCanvas()
                if (canvas != null) {
                    val calendar = Calendar.getInstance()
                    hours = calendar[Calendar.HOUR_OF_DAY].toFloat()
                    month = calendar[Calendar.MONTH] + 1
                    day = calendar[Calendar.DAY_OF_MONTH]
                    year = calendar[Calendar.YEAR]
                    wday = calendar[Calendar.DAY_OF_WEEK]
                    // Folds 24-hour time into 0..12. 15 becomes 3, while 12 stays 12 and gives 360
                    // degrees, the same angle as 0.
                    if (hours > 12) hours -= 12
                    minute = calendar[Calendar.MINUTE].toFloat()
                    // Six degrees per second, so 45 s gives 270 degrees. The hand moves in
                    // whole-second steps.
                    second = (calendar[Calendar.SECOND] * 6).toFloat()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        canvas.drawColor(getColor(R.color.color_9E9E9E))
                    } else
                        canvas.drawColor(Color.BLACK)
                    // For 15:30, hours is 3, so hourRotation is 90. minuteFraction is 0.5, which
                    // adds 15 degrees for an hour-hand angle of 105, and the minute hand gets 180.
                    val hourRotation = (hours / 12) * 360
                    val minuteFraction = minute / 60
                    val hourHandRotation = hourRotation + minuteFraction * 30
                    // updateClock stores the angles and date text on the view. The second angle is
                    // written back into this engine's second field, which onDraw reads.
                    clockView.updateClock(
                        minuteRotation = minuteFraction * 360,
                        hourRotation = hourHandRotation,
                        secondRotation = second,
                        months[month], day, year, days[wday - 1], baseSize
                    )
                    val clockBitmap = renderClock(clockView)

                    val scaleMatrix = Matrix()
                    val values: FloatArray = floatArrayOf(
                        1.5f, 0f, 25f,
                        0f, 1.5f, baseSize / 1600f * 395f,
                        0f, 0f, 1f
                    )
                    scaleMatrix.setValues(values)

                    // renderClock sizes its bitmap to width by height, so both scales come out as
                    // 1 and the bitmap is drawn with its top-left at (0, 0).
                    val scaleX = width.toFloat() / clockBitmap.width
                    val scaleY = height.toFloat() / clockBitmap.height
                    val pivotX = width / 2f
                    val pivotY = height / 2f
                    val matrix = Matrix()
                    matrix.setScale(scaleX, scaleY, pivotX, pivotY)
                    canvas.setMatrix(matrix)
                    canvas.drawBitmap(clockBitmap, pivotX - clockBitmap.width / 2f, pivotY - clockBitmap.height / 2f, borderPaint)
                }
            } finally {
                // In finally, so a locked canvas is always posted back even if drawing throws.
                if (canvas != null) surfaceHolder.unlockCanvasAndPost(canvas)
            }
            // Removing first drops any frame already queued, for example by onVisibilityChanged,
            // so at most one redraw stays pending. When visible is false, the loop stops here.
            handler.removeCallbacks(redrawTask)
            if (visible) handler.postDelayed(redrawTask, 10)
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            // baseSize becomes the screen height, not the surface height passed in; drawFrame
            // passes it to updateClock as the clock height.
            baseSize = GlobalApp.screenHeight
            super.onSurfaceChanged(holder, format, width, height)
        }

        /**
         * UNSPECIFIED specs measure the view at its dial's intrinsic size, but layout then forces
         * width by height. The first layout grows the view from zero size, which fires
         * onSizeChanged and marks it dirty, so the next onDraw sets the dial and hand bounds.
         */
        fun renderClock(clockView: AnalogClockView): Bitmap {
            clockView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val offscreenBitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888
            )
            val offscreenCanvas = Canvas(offscreenBitmap)
            clockView.layout(0, 0, width, height)
            clockView.draw(offscreenCanvas)
            return offscreenBitmap
        }

        /**
         * Clearing visible as well as the callbacks stops a drawFrame that is already running from
         * posting another frame.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            handler.removeCallbacks(redrawTask)
        }

        /**
         * Showing posts a frame at once to restart the loop. Hiding cancels the pending frame, and
         * drawFrame stops rescheduling itself while visible is false.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(redrawTask)
            } else handler.removeCallbacks(redrawTask)
        }

        private var baseSize = 0

        inner class AnalogClockView(context: Context) : View(context, null, 0) {
            var textPaint: Paint? = null
            var dialDrawable: Drawable? = null
            var hourDrawable: Drawable? = null
            var minuteDrawable: Drawable? = null
            var secondDrawable: Drawable? = null
            /**
             * Copied from the resource dial in init and read only by onMeasure as the desired
             * size.
             */
            private var intrinsicWidth = 0
            private var intrinsicHeight = 0
            private var attached = false
            private val handler: Handler = Handler()
            private var minuteRotation = 0f
            private var hourRotation = 0f
            /**
             * Set by onSizeChanged and onAttachedToWindow. onDraw clears it after sizing the dial
             * and the hour and minute hands once.
             */
            private var dirty = false
            var mMonth: String? = null
            var date = 0
            var year = 0
            var dayOfWeek: String? = null
            var mContext: Context? = null
            var mSeconds = false
            private val timeReceiver = TimeReceiver(this)
            var time: Time? = null
            var mHeight = 0

            /**
             * Loads default dial and hand drawables from resources; ClockEngine's init replaces
             * them right after construction.
             */
            init {
                val res = context.resources
                mContext = context
                dialDrawable = res.getDrawable(R.drawable.ic_dial_clock5)
                hourDrawable = res.getDrawable(R.drawable.ic_hour_clock6)
                minuteDrawable = res.getDrawable(R.drawable.ic_minutes_clock6)
                secondDrawable = res.getDrawable(R.drawable.ic_seconds_clock6)
                res.getDrawable(R.drawable.ic_box)
                time = Time()
                textPaint = Paint()
                textPaint!!.color = Color.BLACK
                textPaint!!.typeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
                intrinsicWidth = dialDrawable!!.intrinsicWidth
                intrinsicHeight = dialDrawable!!.intrinsicHeight
                pl.droidsonroids.gif.GifDrawable(context.resources, R.raw.edge_1)
                    .start()
                Rect(0, 0, 200, 200)
            }

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // The attached flag stops the receiver from being registered twice. Passing
                // handler delivers its broadcasts on the thread this view was created on.
                if (!attached) {
                    attached = true
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_TIME_TICK)
                    filter.addAction(Intent.ACTION_TIME_CHANGED)
                    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
                    getContext().registerReceiver(timeReceiver, filter, null, handler)
                }
                time = Time()
                time!!.setToNow()
                mSeconds = true
                dirty = true
            }

            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                // Unregisters only what onAttachedToWindow registered, so a detach without an
                // earlier attach does not throw.
                if (attached) {
                    getContext().unregisterReceiver(timeReceiver)
                    attached = false
                }
            }

            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                // Any exception, such as a !! on a null drawable, silently ends the frame and
                // keeps whatever was already drawn.
                try {

                    // Fills the whole bitmap, then stretches the shared background image, if it
                    // has loaded, into bounds in unscaled coordinates.
                    canvas.drawColor(Color.parseColor("#061130"))
                    bitmap?.let {
                        canvas.drawBitmap(it, null, bounds!!, null)
                    }
                    // Bounds are only recomputed on the frame right after a size change
                    val changed = dirty
                    if (changed) {
                        dirty = false
                    }
                    if (mSeconds) {
                        mSeconds = false
                    }
                    val dialDrawable = dialDrawable!!
                    val saveCount = canvas.save()
                    val dialCenterY: Int
                    // dialCenterY is the dial centre before scaling. With a 2000 px screen it is -500
                    // for the default background and -1500 otherwise, using integer division.
                    dialCenterY = if (backgroundPath != "file:///android_asset/bgr_default_clock.png") {
                        -GlobalApp.screenHeight / 4 * 3
                    } else {
                        -GlobalApp.screenHeight / 4
                    }

                    // Halves everything drawn after this, about the point (width, height). If
                    // width were 1000 and height 2000, the dial centre (0, -500) maps to x = 1000
                    // + (0 - 1000) * 0.5 = 500 and y = 2000 + (-500 - 2000) * 0.5 = 750. A centre
                    // of -1500 maps to y = 250.
                    canvas.scale(0.5f, 0.5f, this@ClockEngine.width.toFloat(), this@ClockEngine.height.toFloat())

                    if (changed) {
                        // Nine tenths of the intrinsic size, dividing first, so a width of 505
                        // gives 505 / 10 * 9 = 450. The bounds are centred on (0, dialCenterY).
                        val dialWidth = dialDrawable.intrinsicWidth / 10 * 9
                        val dialHeight = dialDrawable.intrinsicHeight / 10 * 9
                        dialDrawable.setBounds(
                            -dialWidth / 2,
                            dialCenterY - dialHeight / 2,
                            dialWidth / 2,
                            dialCenterY + dialHeight / 2
                        )
                    }
                    dialDrawable.draw(canvas)
                    // Each rotation sits between save and restoreToCount, so no hand inherits
                    // another hand's angle.
                    val hourSaveCount = canvas.save()
                    // Each hand rotates about (0, dialCenterY), the dial centre, so its bounds are
                    // set symmetric around that point.
                    canvas.rotate(hourRotation, 0F, dialCenterY.toFloat())
                    val hourHand = hourDrawable!!
                    if (changed) {
                        // Four thirds of the intrinsic size, dividing first, so 100 gives 33 * 4 =
                        // 132.
                        val hourWidth = hourHand.intrinsicWidth / 3 * 4
                        val hourHeight = hourHand.intrinsicHeight / 3 * 4
                        hourHand.setBounds(
                            -hourWidth / 2,
                            dialCenterY - hourHeight / 2,
                            hourWidth / 2,
                            dialCenterY + hourHeight / 2
                        )
                    }
                    hourHand.draw(canvas)
                    canvas.restoreToCount(hourSaveCount)
                    val minuteSaveCount = canvas.save()
                    canvas.rotate(minuteRotation, 0F, dialCenterY.toFloat())
                    val minuteHand = minuteDrawable!!
                    if (changed) {
                        // The minute hand is sized from the hour hand's intrinsic size times 6/5,
                        // dividing first; an hour hand 100 wide gives 20 * 6 = 120.
                        val minuteWidth = hourHand.intrinsicWidth / 5 * 6
                        val minuteHeight = hourHand.intrinsicHeight / 5 * 6
                        minuteHand.setBounds(
                            -minuteWidth / 2,
                            dialCenterY - minuteHeight / 2,
                            minuteWidth / 2,
                            dialCenterY + minuteHeight / 2
                        )
                    }
                    minuteHand.draw(canvas)
                    canvas.restoreToCount(minuteSaveCount)
                    val secondSaveCount = canvas.save()
                    // Rotates by the engine's second field, written by updateClock, rather than by
                    // a field of this view.
                    canvas.rotate(second, 0F, dialCenterY.toFloat())
                    val secondHand = secondDrawable
                    // The second hand may be null and is then skipped. Its bounds are set on every
                    // frame, not only when dirty, and use the hour hand's size times 4/3.
                    if (secondHand != null) {
                        val secondWidth = hourHand.intrinsicWidth / 3 * 4
                        val secondHeight = hourHand.intrinsicHeight / 3 * 4
                        secondHand.setBounds(
                            -secondWidth / 2,
                            dialCenterY - secondHeight / 2,
                            secondWidth / 2,
                            dialCenterY + secondHeight / 2
                        )
                        secondHand.draw(canvas)
                    }
                    canvas.restoreToCount(secondSaveCount)

                    // Undoes the 0.5 scale and everything saved after it.
                    canvas.restoreToCount(saveCount)
                } catch (e: Exception) {

                }
            }

            /**
             * Shrinks the dial's intrinsic size by one common factor, and only when a bounded spec
             * is smaller. An 800 by 600 dial with an AT_MOST 400 width and an unbounded height
             * gives scaleX 0.5 and scaleY 1, so it requests 400 by 300. With renderClock's
             * UNSPECIFIED specs both scales stay 1.
             */
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                var scaleX = 1.0f
                var scaleY = 1.0f
                val desiredWidth = intrinsicWidth
                val widthMode = MeasureSpec.getMode(widthMeasureSpec)
                val widthSize = MeasureSpec.getSize(widthMeasureSpec)
                if (widthMode != MeasureSpec.UNSPECIFIED && widthSize < desiredWidth) {
                    scaleX = widthSize.toFloat() / desiredWidth
                }
                val desiredHeight = intrinsicHeight
                val heightMode = MeasureSpec.getMode(heightMeasureSpec)
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                if (heightMode != MeasureSpec.UNSPECIFIED && heightSize < desiredHeight) {
                    scaleY = heightSize.toFloat() / desiredHeight
                }
                var scale = scaleX
                if (scaleY < scale) {
                    scale = scaleY
                }
                val widthSizeAndState = View.resolveSize(
                    (desiredWidth * scale).toInt(), widthMeasureSpec
                )
                val heightSizeAndState = View.resolveSize(
                    (desiredHeight * scale).toInt(), heightMeasureSpec
                )
                setMeasuredDimension(widthSizeAndState, heightSizeAndState)
            }

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                dirty = true
            }

            /**
             * Only stores values for the next onDraw; it does not invalidate or redraw the view.
             */
            fun updateClock(
                minuteRotation: Float, hourRotation: Float, secondRotation: Float,
                monthName: String?, date: Int, year: Int, currentDay: String?,
                clockHeight: Int,
            ) {
                this.mHeight = clockHeight
                this.minuteRotation = minuteRotation
                this@ClockEngine.second = secondRotation
                this.hourRotation = hourRotation
                this.mMonth = monthName
                this.date = date
                this.year = year
                dayOfWeek = currentDay
            }
        }
    }

    object LiveWallpaperLauncher {
        @JvmStatic
        fun launchLiveWallpaper(context: PreviewActivity) = launch(context, AnalogClockService1::class.java)

        /**
         * Opens the system picker on [service] (DigitalClockService1's launcher uses it too).
         * Tries three system intents in order and returns on the first that starts. A toast is
         * shown only when all three are missing.
         */
        @JvmStatic
        fun launch(context: Activity, service: Class<*>) {
            // If this service is already the active live wallpaper, matched by its class name, the
            // current wallpaper is cleared first. A failing clear is only logged, and the launch
            // goes on.
            val wallpaperManager = WallpaperManager.getInstance(context)
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            if (wallpaperInfo != null && wallpaperInfo.serviceName == service.name) {
                try {
                    WallpaperManager.getInstance(context).clear()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                // The extra names the component, so the picker can open directly on this service.
                val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(context, service)
                )
                context.startActivity(intent)
                return
            } catch (ignored: ActivityNotFoundException) {
            }
            try {
                val intent = Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER")
                intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(context, service)
                )
                context.startActivity(intent)
                return
            } catch (ignored: ActivityNotFoundException) {
            }
            try {
                val intent = Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER")
                intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(context, service)
                )
                context.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getText(R.string.DeviceNotSupport),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
