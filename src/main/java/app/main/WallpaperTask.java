/*
 * Runs one of two jobs chosen by mode. With mode 0 the target is a MainActivity, and the task logs
 * an analytics event and starts loading the consent form with a ConsentCallbacks for that
 * activity. With any other mode the target is a DigitalClockService1.PixelClockEngine, and the
 * task draws one clock frame. It reads the time; updates the engine's hour, AM flag, minute and
 * colon blink state; and paints backgrounds, the drawHours and drawMinutes output, the colon,
 * weekday, AM/PM and date. It then reposts itself every 10 ms while the engine is visible, with
 * the engine's fields carrying state from frame to frame.
 */
package app.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.service.DigitalClockService1;
import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

import androidx.core.content.res.ResourcesCompat;

import analytics.AnalyticsLogger;
import clock.AppConstants;
import gdpr.ConsentContainer;

import java.util.Calendar;

public final class WallpaperTask implements Runnable {

    /**
     * The target's type must match mode: a MainActivity for 0 and a PixelClockEngine otherwise, or
     * the cast in run() throws ClassCastException.
     */
    public WallpaperTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object object = this.target;
        // mode 0 starts the consent flow, any other mode draws one clock frame
        switch (this.mode) {
            default:
                DigitalClockService1.PixelClockEngine pixelClockEngine =
                        (DigitalClockService1.PixelClockEngine) object;
                DigitalClockService1 service = pixelClockEngine.service;

                // One Calendar snapshot supplies every time field of the frame, so hour, minute,
                // weekday and date all agree.
                Calendar calendar = Calendar.getInstance();

                // The hour is kept as a float because it is later combined with minute / 60 for
                // drawHours.
                float hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                pixelClockEngine.hour = hourOfDay;

                // Converts to a 12-hour value: HOUR_OF_DAY 15 becomes 3 with isAm false,
                // later drawn as PM; 12 is PM too, and 0 becomes 12 AM.
                if (hourOfDay > 12) {
                    pixelClockEngine.hour = hourOfDay - 12;
                    pixelClockEngine.isAm = false;
                } else {
                    pixelClockEngine.isAm = hourOfDay < 12;
                    if (hourOfDay == 0) pixelClockEngine.hour = 12;
                }

                pixelClockEngine.minute = calendar.get(Calendar.MINUTE);

                calendar.get(Calendar.SECOND);

                // blink the colon: on after 500 ms, reset after 1000 ms
                if (!pixelClockEngine.colonVisible && pixelClockEngine.elapsed >= 500) {
                    pixelClockEngine.colonVisible = true;
                } else if (pixelClockEngine.elapsed >= 1000) {
                    pixelClockEngine.elapsed = 0;
                    pixelClockEngine.colonVisible = false;
                }

                SurfaceHolder surfaceHolder = pixelClockEngine.getSurfaceHolder();
                Canvas canvas = null;
                try {
                    // lockCanvas can return null when the surface is not ready; then nothing is
                    // drawn, but the task is still rescheduled below.
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // stepX and stepY each grow by one per frame until their sum reaches
                        // surfaceWidth, then both restart at 0; with a width of 1080 both climb to
                        // 540 before resetting.
                        int stepX = pixelClockEngine.stepX;
                        int stepY = pixelClockEngine.stepY;
                        if (stepX + stepY <
                                pixelClockEngine.surfaceWidth) {
                            pixelClockEngine.stepX = stepX + 1;
                            pixelClockEngine.stepY = stepY + 1;
                        } else {
                            pixelClockEngine.stepX = 0;
                            pixelClockEngine.stepY = 0;
                        }

                        // Each frame starts by filling the whole canvas with one colour, covering
                        // the previous frame.
                        canvas.drawColor(Color.parseColor("#061130"));
                        // The class-wide background is drawn into clockBounds first, then the
                        // engine's own background is drawn over it into bounds; either is skipped
                        // when null.
                        Bitmap background = DigitalClockService1.background;
                        if (background != null) {
                            RectF clockBounds = DigitalClockService1.clockBounds;
                            canvas.drawBitmap(background, null, clockBounds, null);
                        }
                        Bitmap engineBackground = pixelClockEngine.background;
                        if (engineBackground != null) {
                            RectF engineBounds = pixelClockEngine.bounds;
                            canvas.drawBitmap(engineBackground, null, engineBounds, null);
                        }
                        // This reads the same calendar as the minute above, so it equals
                        // pixelClockEngine.minute.
                        int minute = calendar.get(Calendar.MINUTE);
                        // The value passed is the hour times 5 plus the minutes' share of the
                        // hour; 3:30 gives 17.
                        pixelClockEngine.drawHours(
                                canvas,
                                (int)
                                        ((pixelClockEngine.hour + minute / 60.0f)
                                                * 5.0f));

                        pixelClockEngine.drawMinutes(canvas, pixelClockEngine.minute);

                        // The colon is sized at 15% of screen width, for example 162 px on a 1080
                        // px wide screen, and placed at 30% of the width and a third of the
                        // height.
                        pixelClockEngine.configurePaint(Paint.Style.FILL,
                                (GlobalApp.screenWidth / 100.0f) * 15);

                        Paint paint = pixelClockEngine.paint;
                        paint.setTypeface(ResourcesCompat.getFont(service, R.font.franklin_gothic_demi_regular));
                        canvas.drawText(":", GlobalApp.screenWidth * 0.3f, GlobalApp.screenHeight / 3.0f, paint);

                        // The weekday uses 5% text, drawn at 14% of the width across and 20% of
                        // the height plus 6% of the width down.
                        paint.setTextSize((GlobalApp.screenWidth / 100.0f) * 5);

                        // DAY_OF_WEEK runs from 1 for Sunday to 7, so dayNamesShort is read from
                        // index 1 and needs at least 8 entries.
                        String label =
                                DigitalClockService1.dayNamesShort[calendar.get(Calendar.DAY_OF_WEEK)];

                        canvas.drawText(label, (GlobalApp.screenWidth / 100.0f) * 4 + (GlobalApp.screenWidth * 0.1f),
                                (GlobalApp.screenHeight * 0.2f) + (GlobalApp.screenWidth / 100.0f) * 6, paint);

                        paint.setTextSize((GlobalApp.screenWidth / 100.0f) * 8);

                        // AM/PM is drawn in white at 8% of screen width, placed 20% of screen
                        // width to the right of the surface's centre, on the colon's baseline.
                        paint.setColor(Color.WHITE);
                        label = pixelClockEngine.isAm ? "AM" : "PM";

                        float halfWidth = pixelClockEngine.surfaceWidth / 2;
                        canvas.drawText(
                                label, halfWidth + (GlobalApp.screenWidth / 100.0f) * 20, GlobalApp.screenHeight / 3.0f, paint);

                        // MONTH is zero-based, so monthNamesShort is read from index 0 upward; the
                        // day is padded to two digits, so the 5th prints as 05.
                        String date = DigitalClockService1.monthNamesShort[calendar.get(Calendar.MONTH)] + " / " +
                                ((calendar.get(Calendar.DAY_OF_MONTH) < 10) ? "0" + calendar.get(Calendar.DAY_OF_MONTH) :
                                        String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + " / " +
                                calendar.get(Calendar.YEAR);
                        // configurePaint runs again to set a 5% text size for the date line, which
                        // starts 10% of the width left of centre.
                        pixelClockEngine.configurePaint(Paint.Style.FILL, (GlobalApp.screenWidth / 100.0f) * 5);

                        paint.setTypeface(ResourcesCompat.getFont(service, R.font.franklin_gothic_demi_regular));

                        canvas.drawText(
                                date,
                                (GlobalApp.screenWidth / 2.0f) - ((GlobalApp.screenWidth / 100) * 10),
                                GlobalApp.screenHeight / 3.0f + (GlobalApp.screenWidth / 100.0f) * 12,
                                paint);

                    }
                } catch (Throwable th) {
                    // If drawing throws, the canvas is still unlocked and posted before the
                    // rethrow; the repost below is then skipped, so the redraw loop stops.
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                    throw th;
                }
                // On the normal path, posting the canvas puts the frame on screen.
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
                Handler handler = pixelClockEngine.handler;
                WallpaperTask drawTask = pixelClockEngine.drawTask;
                // Removing pending callbacks first keeps at most one draw task queued; once not
                // visible, nothing is reposted and elapsed stops advancing.
                handler.removeCallbacks(drawTask);
                if (pixelClockEngine.visible) {
                    handler.postDelayed(drawTask, 10L);
                    // elapsed counts 10 per scheduled frame rather than measured time, so the 500
                    // and 1000 blink thresholds are reached after 50 and 100 frames.
                    pixelClockEngine.elapsed += 10;
                }

                return;
            case 0:
                // The mode 0 path logs load_consent_2, then hands the consent loader a
                // ConsentCallbacks bound to this activity, and the loader reports its results
                // through that object.
                MainActivity activity = (MainActivity) object;
                int defaultIndex = AppConstants.defaultIndex;
                AnalyticsLogger.getInstance().logEvent(null, "load_consent_2");
                ConsentContainer.loadConsentForm(new ConsentCallbacks(activity));
                return;
        }
    }

    public final int mode;
    public final Object target;
}
