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

/**
 * Runs either the consent request (mode 0, target a MainActivity) or one clock frame (any other
 * mode, target a PixelClockEngine); a mismatched target fails the cast.
 */
public final class WallpaperTask implements Runnable {

    public WallpaperTask(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void run() {
        Object object = this.target;
        // mode 0 starts the consent flow, any other mode draws one clock frame
        switch (this.mode) {
            default:
                DigitalClockService1.PixelClockEngine pixelClockEngine =
                        (DigitalClockService1.PixelClockEngine) object;
                int engineId = DigitalClockService1.PixelClockEngine.engineId;
                DigitalClockService1 service = pixelClockEngine.service;

                Calendar calendar = Calendar.getInstance();

                float dimensionX = calendar.get(Calendar.HOUR_OF_DAY);

                pixelClockEngine.dimensionX = dimensionX;

                // Converts to a 12-hour value: HOUR_OF_DAY 15 becomes 3 with sizeKnown false,
                // later drawn as PM; 12 is PM too, and 0 becomes 12 AM.
                if (dimensionX > 12) {
                    pixelClockEngine.dimensionX = dimensionX - 12;
                    pixelClockEngine.sizeKnown = false;
                } else {
                    pixelClockEngine.sizeKnown = dimensionX < 12;
                    if (dimensionX == 0) pixelClockEngine.dimensionX = 12;
                }

                pixelClockEngine.dimensionY = calendar.get(Calendar.MINUTE);

                calendar.get(Calendar.SECOND);

                // blink the colon: on after 500 ms, reset after 1000 ms
                if (!pixelClockEngine.colonVisible && pixelClockEngine.secondValue >= 500) {
                    pixelClockEngine.colonVisible = true;
                } else if (pixelClockEngine.secondValue >= 1000) {
                    pixelClockEngine.secondValue = 0;
                    pixelClockEngine.colonVisible = false;
                }

                SurfaceHolder surfaceHolder = pixelClockEngine.getSurfaceHolder();
                Canvas canvas = null;
                try {
                    // lockCanvas gives null while the surface is unavailable; the frame is then
                    // skipped, but rescheduling below still happens.
                    Canvas canvasA = surfaceHolder.lockCanvas();
                    canvas = canvasA;
                    if (canvasA != null) {
                        int hourValue = pixelClockEngine.hourValue;
                        int minuteValue = pixelClockEngine.minuteValue;
                        // Both counters step by one per frame and go back to 0 once their sum
                        // reaches surfaceWidth; with a width of 1080 that happens after 540
                        // frames.
                        if (hourValue + minuteValue <
                                pixelClockEngine.surfaceWidth) {
                            pixelClockEngine.hourValue = hourValue + 1;
                            pixelClockEngine.minuteValue = minuteValue + 1;
                        } else {
                            pixelClockEngine.hourValue = 0;
                            pixelClockEngine.minuteValue = 0;
                        }

                        // Filling the whole canvas first clears the previous frame before the
                        // bitmaps are drawn over it.
                        canvas.drawColor(Color.parseColor("#061130"));
                        Bitmap bitmap = DigitalClockService1.background;
                        if (bitmap != null) {
                            RectF rectF1 = DigitalClockService1.clockBounds;
                            canvas.drawBitmap(bitmap, null, rectF1, null);
                        }
                        Bitmap bitmap2 = pixelClockEngine.background;
                        if (bitmap2 != null) {
                            RectF rectF = pixelClockEngine.bounds;
                            canvas.drawBitmap(bitmap2, null, rectF, null);
                        }
                        int minute = calendar.get(Calendar.MINUTE);
                        // The value passed is the hour times 5 plus the minutes' share of the
                        // hour; 3:30 gives 17.
                        pixelClockEngine.drawHours(
                                canvas,
                                (int)
                                        ((pixelClockEngine.dimensionX + minute / 60.0f)
                                                * 5.0f));

                        pixelClockEngine.drawMinutes(canvas, pixelClockEngine.dimensionY);

                        pixelClockEngine.configurePaint(Paint.Style.FILL,
                                (GlobalApp.screenWidth / 100.0f) * 15);

                        Paint paint = pixelClockEngine.paint;
                        paint.setTypeface(ResourcesCompat.getFont(service, R.font.franklin_gothic_demi_regular));
                        canvas.drawText(":", GlobalApp.screenWidth * 0.3f, GlobalApp.screenHeight / 3.0f, paint);

                        paint.setTextSize((GlobalApp.screenWidth / 100.0f) * 5);

                        // DAY_OF_WEEK runs 1 to 7 with Sunday as 1, so dayNamesShort needs an
                        // entry at index 7.
                        String str =
                                DigitalClockService1.dayNamesShort[calendar.get(Calendar.DAY_OF_WEEK)];

                        canvas.drawText(str, (GlobalApp.screenWidth / 100.0f) * 4 + (GlobalApp.screenWidth * 0.1f),
                                (GlobalApp.screenHeight * 0.2f) + (GlobalApp.screenWidth / 100.0f) * 6, paint);

                        paint.setTextSize((GlobalApp.screenWidth / 100.0f) * 8);

                        paint.setColor(-1);
                        str = pixelClockEngine.sizeKnown ? "AM" : "PM";

                        float f3 = pixelClockEngine.surfaceWidth / 2;
                        canvas.drawText(
                                str, f3 + (GlobalApp.screenWidth / 100.0f) * 20, GlobalApp.screenHeight / 3.0f, paint);

                        // MONTH is zero-based, with January as 0; the day is padded to two digits,
                        // so 5 becomes "05".
                        String str2 = DigitalClockService1.monthNamesShort[calendar.get(Calendar.MONTH)] + " / " +
                                ((calendar.get(Calendar.DAY_OF_MONTH) < 10) ? "0" + calendar.get(Calendar.DAY_OF_MONTH) :
                                        String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + " / " +
                                calendar.get(Calendar.YEAR);
                        pixelClockEngine.configurePaint(Paint.Style.FILL, (GlobalApp.screenWidth / 100.0f) * 5);

                        paint.setTypeface(ResourcesCompat.getFont(service, R.font.franklin_gothic_demi_regular));

                        canvas.drawText(
                                str2,
                                (GlobalApp.screenWidth / 2.0f) - ((GlobalApp.screenWidth / 100) * 10),
                                GlobalApp.screenHeight / 3.0f + (GlobalApp.screenWidth / 100.0f) * 12,
                                paint);

                    }
                } catch (Throwable th) {
                    // Unlocking in the failure path keeps a thrown error from leaving the surface
                    // locked.
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                    throw th;
                }
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
                Handler handler = pixelClockEngine.handler;
                WallpaperTask drawTask = pixelClockEngine.drawTask;
                // Removing pending callbacks first keeps at most one draw task queued; once not
                // visible, nothing is reposted and secondValue stops advancing.
                handler.removeCallbacks(drawTask);
                if (pixelClockEngine.visible) {
                    handler.postDelayed(drawTask, 10L);
                    pixelClockEngine.secondValue += 10;
                }

                return;
            case 0:
                MainActivity context = (MainActivity) object;
                int initialTab = MainActivity.INITIAL_TAB;
                int defaultIndex = AppConstants.defaultIndex;
                AnalyticsLogger.getInstance().logEvent(null, "load_consent_2");
                // The callbacks hold this activity so consent results can act on it.
                ConsentContainer.loadConsentForm(new ConsentCallbacks(context));
                return;
        }
    }

    public final int mode;
    public final Object target;
}
