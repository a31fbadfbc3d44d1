/*
 * A live wallpaper service whose onCreate sets the static clockBounds and starts one Glide load of
 * the saved background into the static background. onCreateEngine then maps the static engineType
 * to one of six engine classes. Every engine extends LoopEngine, which posts its frame Runnable to
 * a main-thread Handler when the wallpaper becomes visible. LoopEngine removes that Runnable when
 * the wallpaper is hidden or its surface is destroyed. Most engines only hold fields and drawing
 * helpers and hand themselves, with a case number, to DispatchRunnable or WallpaperTask, which run
 * the frame. FaceEngine instead draws its WallpaperRenderer itself.
 */
package com.tools.smart.watch.wallpaper.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.activity.DispatchRunnable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;

import app.main.WallpaperTask;
import clock.WallpaperPrefs;
import clock.face.ClockFaceAmPm;
import clock.face.ClockFaceCompact;
import clock.face.ClockFaceNumeric;
import clock.face.ClockFaceVariant;
import clock.face.ClockStyleRenderer;
import clock.face.SimpleClockRenderer;
import clock.face.WallpaperRenderer;

/**
 * The digital clock live wallpaper: draws the face of the applied position over the chosen
 * background and redraws it every 10 ms while visible. androidx.activity.DispatchRunnable,
 * WallpaperTask and the faces read its statics and engine fields directly.
 */
public class DigitalClockService1 extends WallpaperService {
    /** The applied position in the digital list (0..13), set by the Apply flow before the picker opens. */
    public static int engineType;
    /** The chosen background (PATH_WALLPAPER) and its bounds, 10% taller than the screen. */
    public static Bitmap background;
    /**
     * Set in onCreate from the GlobalApp sizes, e.g. a 1080x2340 screen gives 0,0 to 1080,2574;
     * Application.onCreate runs before any service's onCreate, so the sizes are filled in by then.
     */
    public static RectF clockBounds;
    // DAY_OF_WEEK indexes the day names (1 = Sunday, index 0 unused); MONTH (0-based) the months.
    public static final String[] dayNames = {"", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * The same array object as dayNames, not a copy, so an element changed through either name
     * changes both.
     */
    public static final String[] dayNamesLong = dayNames;
    /**
     * Also padded at index 0 so DAY_OF_WEEK indexes it directly, e.g. 2 gives "Mon".
     */
    public static final String[] dayNamesShort = {"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    public static final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * The same array object as monthNames; MONTH 0 gives "Jan" and 11 gives "Dec".
     */
    public static final String[] monthNamesShort = monthNames;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before getWallpaperPath below reads the stored path.
        WallpaperPrefs.init(getApplicationContext());
        clockBounds = new RectF(0, 0, GlobalApp.screenWidth, GlobalApp.screenHeight * 1.1f);
        // The load is asynchronous: background keeps its previous value (null in a fresh process)
        // until onResourceReady fires, and a path changed later only takes effect when the service
        // is created again.
        Glide.with(this).asBitmap().load(WallpaperPrefs.getWallpaperPath()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Written to the static, so every engine in the process draws the most recently
                // loaded bitmap.
                background = resource;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * The code has ten distinct faces for the 14 digital previews: positions 0-9 take them in the
     * order below (the style/variant faces twice, 0 and 1), and positions 10-13 wrap round to 0-3.
     */
    @Override
    public Engine onCreateEngine() {
        // E.g. engineType 12 gives face 2 and a DotClockEngine with style 0, and 13 gives style 1;
        // a negative engineType leaves a negative remainder in Java and falls to default.
        int face = engineType % 10;
        switch (face) {
            case 0:
                return new FlipClockEngine();
            case 1:
                return new ArcClockEngine();
            case 2:
            case 3:
                // Maps faces 2 and 3 to styles 0 and 1.
                return new DotClockEngine(face - 2);
            case 4:
                return new FaceEngine(new ClockFaceAmPm(this));
            case 5:
                return new FaceEngine(new ClockFaceNumeric(this));
            case 6:
            case 7:
                // Maps faces 6 and 7 to variants 0 and 1.
                return new FaceEngine(new ClockFaceVariant(this, face - 6));
            case 8:
                return new DigitalClockEngine();
            default:
                return new PixelClockEngine();
        }
    }

    static String twoDigits(int value) {
        // Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Runs the engine's frame every 10 ms while visible (the frame reposts itself). */
    public abstract class LoopEngine extends Engine {
        /**
         * Bound to the main looper, so frames and their reposts all run on the main thread
         * whichever thread created the engine.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Starts true; FaceEngine's run reads it to decide whether to post the next frame.
         */
        public boolean visible = true;

        /**
         * Must return the same Runnable on every call, because removeCallbacks only removes the
         * exact instance that was posted; each subclass returns a final field or itself.
         */
        abstract Runnable frame();

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Posted rather than run here, so the first frame draws on a later main-loop pass.
                handler.post(frame());
            } else {
                handler.removeCallbacks(frame());
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Cleared here as well, so a frame that checks it stops reposting when the surface
            // goes without a visibility change first.
            visible = false;
            handler.removeCallbacks(frame());
        }
    }

    public final class FlipClockEngine extends LoopEngine {
        public final SimpleClockRenderer renderer = new SimpleClockRenderer(DigitalClockService1.this);
        /**
         * DispatchRunnable gets this engine and case 20; each engine class passes its own case (21
         * and 22 below, 23 for DigitalClockEngine).
         */
        public final DispatchRunnable drawRunnable = new DispatchRunnable(this, 20);

        Runnable frame() {
            return drawRunnable;
        }
    }

    public final class ArcClockEngine extends LoopEngine {
        public final ClockFaceCompact renderer = new ClockFaceCompact(DigitalClockService1.this);
        public final DispatchRunnable drawRunnable = new DispatchRunnable(this, 21);

        Runnable frame() {
            return drawRunnable;
        }
    }

    public final class DotClockEngine extends LoopEngine {
        public final ClockStyleRenderer renderer;
        public final DispatchRunnable drawRunnable = new DispatchRunnable(this, 22);

        DotClockEngine(int style) {
            // style is 0 or 1, from face - 2 in onCreateEngine.
            renderer = new ClockStyleRenderer(DigitalClockService1.this, style);
        }

        Runnable frame() {
            return drawRunnable;
        }
    }

    /** The faces DispatchRunnable has no branch for, drawn the way its cases 20-22 draw theirs. */
    public final class FaceEngine extends LoopEngine implements Runnable {
        public final WallpaperRenderer renderer;

        FaceEngine(WallpaperRenderer renderer) {
            this.renderer = renderer;
        }

        Runnable frame() {
            return this;
        }

        @Override
        public void run() {
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas can return null while the surface is not ready; that frame is skipped,
            // but the loop still reposts.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    renderer.draw(canvas);
                } finally {
                    // Kept in finally so the surface is never left locked after a draw that
                    // throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // Drops any pending copy before reposting, so a second post from
            // onVisibilityChanged(true) while a frame is queued does not start a second chain.
            handler.removeCallbacks(this);
            if (visible) {
                // Frames are 10 ms apart, so there are at most about 100 draws a second, plus the
                // time each draw itself takes.
                handler.postDelayed(this, 10);
            }
        }
    }

    /**
     * Time, blinking colon, weekday, AM/PM and date at fixed screen fractions (the frame is
     * DispatchRunnable case 23). Nothing sets overlay, so only the shared background shows.
     */
    public final class DigitalClockEngine extends LoopEngine {
        public float hour;
        public float minute;
        public boolean isAm;
        public boolean blink;
        public int elapsed;
        public int stepX;
        public int stepY;
        /**
         * Read once at construction from GlobalApp.screenWidth.
         */
        public int width = GlobalApp.screenWidth;
        public Bitmap overlay;
        public RectF overlayBounds;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final DispatchRunnable drawRunnable = new DispatchRunnable(this, 23);

        Runnable frame() {
            return drawRunnable;
        }

        private float timeY() {
            // A third of the height plus 7% of the width: on 1080x2340, 780 + 75.6 = 855.6 px, the
            // baseline shared by hour, colon and minutes.
            return GlobalApp.screenHeight / 3f + GlobalApp.screenWidth * 0.07f;
        }

        /** value is the hour times 5, as for the edge clock. */
        public void drawHour(Canvas canvas, int value) {
            // Sets the paint that drawMinute, drawExtras and drawDate then use unchanged, so
            // drawHour has to run before them in a frame; the text is 15% of the width, 162 px on
            // a 1080 px screen.
            setPaint(Color.WHITE, Paint.Style.FILL, GlobalApp.screenWidth * 0.15f);
            // Integer division turns the hour-times-5 back into the hour, e.g. 35 gives 7 and
            // "07"; the hour starts at 3% of the width.
            canvas.drawText(twoDigits(value / 5), GlobalApp.screenWidth * 0.03f, timeY(), paint);
        }

        public void drawMinute(Canvas canvas, float value) {
            // The cast truncates, so 42.8 shows "42"; minutes start at 24% of the width, after the
            // colon at 20%.
            canvas.drawText(twoDigits((int) value), GlobalApp.screenWidth * 0.24f, timeY(), paint);
        }

        /** The colon, shown on every other half second. */
        public void drawExtras(Canvas canvas) {
            if (blink) {
                canvas.drawText(":", GlobalApp.screenWidth * 0.2f, timeY(), paint);
            }
        }

        /** The day of month, left of the month name. */
        public void drawDate(Canvas canvas, String day) {
            // The date baseline sits 9% of the width below the time baseline (0.16 against 0.07),
            // e.g. 780 + 172.8 = 952.8 px on 1080x2340, at half the width.
            canvas.drawText(day, GlobalApp.screenWidth * 0.5f, GlobalApp.screenHeight / 3f + GlobalApp.screenWidth * 0.16f, paint);
        }

        public void setPaint(int color, Paint.Style style, float textSize) {
            // reset also drops the ANTI_ALIAS_FLAG given at construction, which is why
            // anti-aliasing is set again.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStyle(style);
            paint.setTextSize(textSize);
            paint.setTypeface(ResourcesCompat.getFont(DigitalClockService1.this, R.font.franklin_gothic_demi_regular));
        }
    }

    /**
     * Hour and minute with the weekday, AM/PM and a "MMM / dd / yyyy" date (the frame is
     * WallpaperTask mode 1). Like DigitalClockEngine, its own background stays null.
     */
    public final class PixelClockEngine extends LoopEngine {
        /**
         * The outer instance under a field name, used as the Context for getFont in drawHours.
         */
        public final DigitalClockService1 service = DigitalClockService1.this;
        public float hour;
        public float minute;
        public boolean isAm;
        public boolean colonVisible;
        public int elapsed;
        public int stepX;
        public int stepY;
        public int surfaceWidth = GlobalApp.screenWidth;
        /**
         * Inside this class the simple name background means this field, not the static
         * DigitalClockService1.background of the same name.
         */
        public Bitmap background;
        public RectF bounds;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final WallpaperTask drawTask = new WallpaperTask(this, 1);

        Runnable frame() {
            return drawTask;
        }

        /** value is the hour times 5; the ":" follows at 30% of the width. */
        public void drawHours(Canvas canvas, int value) {
            // Sets the paint that drawMinutes uses unchanged, so drawHours must run first; the
            // typeface is set after configurePaint because the reset inside it would clear it.
            configurePaint(Paint.Style.FILL, GlobalApp.screenWidth * 0.15f);
            paint.setTypeface(ResourcesCompat.getFont(service, R.font.franklin_gothic_demi_regular));
            // Hour at 10% of the width and minutes at 36%, both on the line a third of the way
            // down, e.g. x 108 and 388.8 px at y 780 on 1080x2340.
            canvas.drawText(twoDigits(value / 5), GlobalApp.screenWidth * 0.1f, GlobalApp.screenHeight / 3f, paint);
        }

        public void drawMinutes(Canvas canvas, float value) {
            canvas.drawText(twoDigits((int) value), GlobalApp.screenWidth * 0.36f, GlobalApp.screenHeight / 3f, paint);
        }

        public void configurePaint(Paint.Style style, float textSize) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(style);
            paint.setTextSize(textSize);
        }
    }

    public static final class WallpaperPicker {
        public static void launchPicker(Activity activity) {
            // Hands this service class to AnalogClockService1's launcher, so the picker it opens
            // is for the digital wallpaper.
            AnalogClockService1.LiveWallpaperLauncher.launch(activity, DigitalClockService1.class);
        }
    }
}
