/*
 * Draws one of two 12-hour clock layouts, chosen by the variant number fixed at construction. Case
 * 0 gives a white face with the time row at a quarter of the screen height, an AM/PM tag beside
 * it, and date and weekday lines at 45% and 55%. Any other value gives a black face with the time
 * at a third of the height, the tag and a short date to its right, and a long weekday line below.
 * Both branches refresh the inherited hour, minute and isAm fields from the current Calendar and
 * reconfigure the shared paint step by step, so each text takes the face, size and color set
 * before it.
 */
package clock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import clock.CanvasTextHelper;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.service.DigitalClockService1;

import androidx.core.content.res.ResourcesCompat;

import java.util.Calendar;

public final class ClockFaceVariant extends WallpaperRenderer {
    /**
     * Only 0 has its own layout; every other value uses the default branch.
     */
    public final int variant;
    public final Context context;
    /**
     * Which rectangle lands in which field depends on the branch: in the default branch dayBounds
     * gets the AM/PM rectangle and dateBounds gets the weekday line's.
     */
    public RectF dateBounds, dayBounds, timeBounds;

    /**
     * The service serves as the Context for font lookups and is passed to the superclass.
     */
    public ClockFaceVariant(DigitalClockService1 context, int variant) {
        super(context);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The variant is read on every draw, but being final it picks the same branch each time.
        switch (variant) {

            case 0: {
                canvas.drawColor(Color.WHITE);

                //get instance of calender
                Calendar calendar = Calendar.getInstance();

                // get first hour, minute, seconds
                hour = calendar.get(Calendar.HOUR_OF_DAY);

                //for 12 hours
                if (hour > 12) {
                    // Hours above 12 lose 12 and set isAm false, which shows "PM"; 12 is PM
                    // too, and 0 shows as 12 AM.
                    hour = hour - 12;
                    isAm = false;
                } else {
                    isAm = hour < 12;
                    if (hour == 0) hour = 12;
                }

                minute = calendar.get(Calendar.MINUTE);
                calendar.get(Calendar.SECOND);


                // Android drawing: draw and display the image from a binary bitmap or from a vector drawable
                //image = bitmap/vector image, src = what part of image to draw, dst = where to put it on canvas(screen), area/bounds to draw the bitmap
                if (background != null) {
                    canvas.drawBitmap(background, null, bounds, null);
                }

                // Date strings
                String dateStr = calendar.get(Calendar.DAY_OF_MONTH) + "  " + monthNames[calendar.get(Calendar.MONTH)];
                // DAY_OF_WEEK is 1 to 7 and MONTH 0 to 11, so the inherited arrays are read over
                // those index ranges.
                String dayStr = dayNames[calendar.get(Calendar.DAY_OF_WEEK)] + ", " + calendar.get(Calendar.YEAR);

                // Time strings
                String hourStr = String.valueOf((int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5)).length() < 2 ? "0" + (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) : (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
                // MINUTE/60 is integer division and yields 0, so the hour above is just the
                // 12-hour value padded: 3 gives "03", 12 stays "12".
                String minuteStr = String.valueOf((int) minute).length() < 2 ? "0" + ((int) minute) : (int) minute + "";
                Typeface boldFont = ResourcesCompat.getFont(context, R.font.dtphudu_bold);
                paint.setTypeface(boldFont);
                // On a 1080-pixel-wide screen this is 216-pixel text.
                paint.setTextSize((GlobalApp.screenWidth * 20) / 100f);

                // Time bounds
                timeBounds = new RectF(
                  (GlobalApp.screenWidth / 4f) - ((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4)),
                  (GlobalApp.screenHeight * 0.25f),
                  (GlobalApp.screenWidth / 4f) + (((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4) * 3.5f)),
                  CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr)
                );


                // The time rectangle runs from a quarter of the width minus a quarter of the text
                // width to 3.5 quarters past it: width 1080 and text 600 give left 120 and right
                // 795. The AM/PM tag keeps this color.
                paint.setColor(Color.parseColor("#1C2655"));
                Paint.Align timeAlignment = Paint.Align.LEFT;
                String timeText = hourStr + " : " + minuteStr;
                CanvasTextHelper.drawText(canvas, paint, timeAlignment, timeText, timeBounds);

                // The size drops to 8% before the tag's rectangle is built, so its four-height top
                // offset is measured at the smaller size; it starts 5% of the width past
                // timeBounds.right.
                paint.setTextSize((8 * GlobalApp.screenWidth) / 100f);
                RectF amPmBounds = new RectF((timeBounds.right + (GlobalApp.screenWidth * 0.05f)),
                  (timeBounds.top + (CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr) * 4f)), 0f, 0f);
                Paint.Align amPmAlignment = Paint.Align.LEFT;
                String amPmText = isAm ? "AM" : "PM";
                CanvasTextHelper.drawText(canvas, paint, amPmAlignment, amPmText, amPmBounds);


                // Date and weekday keep this color and the 8% size.
                paint.setColor(Color.parseColor("#F79824"));


                // Assigns the field and a local alias together; the date line spans timeBounds
                // horizontally at 45% of the height.
                RectF dateRect = (dateBounds = new RectF(timeBounds.left, GlobalApp.screenHeight * 0.45f, timeBounds.right, CanvasTextHelper.measureHeight(canvas, paint, dateStr)));
                Paint.Align dateAlignment = Paint.Align.LEFT;
                CanvasTextHelper.drawText(canvas, paint, dateAlignment, dateStr, dateRect);


                RectF dayRect = dayBounds = new RectF(timeBounds.left, GlobalApp.screenHeight * 0.55f, timeBounds.right, CanvasTextHelper.measureHeight(canvas, paint, dayStr));

                // The face changes only after dayRect is measured, so its height comes from the
                // bold face.
                Typeface dayFont = ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular);
                paint.setTypeface(dayFont);
                Paint.Align dayAlignment = Paint.Align.LEFT;
                CanvasTextHelper.drawText(canvas, paint, dayAlignment, dayStr, dayRect);

                break;
            }

            default: {
                // The default branch covers every variant other than 0.
                canvas.drawColor(Color.BLACK);

                Calendar calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);

                // HOUR_OF_DAY 15 becomes 3 with isAm false, 12 stays 12 with isAm false, and 0
                // becomes 12 with isAm true.
                if (hour > 12) {
                    hour = hour - 12;
                    isAm = false;
                } else {
                    isAm = hour < 12;
                    if (hour == 0) hour = 12;
                }
                minute = calendar.get(Calendar.MINUTE);

                calendar.get(Calendar.SECOND);


                if (background != null) {
                    canvas.drawBitmap(background, null, bounds, null);

                }

                // These names come from the static arrays on DigitalClockService1 rather than the
                // inherited ones; the index ranges stay 0–11 for months and 1–7 for days.
                String dateStr = calendar.get(Calendar.DAY_OF_MONTH) + "  " + DigitalClockService1.monthNamesShort[calendar.get(Calendar.MONTH)];
                String dayStr = DigitalClockService1.dayNamesLong[calendar.get(Calendar.DAY_OF_WEEK)] + ", " + calendar.get(Calendar.YEAR);

                // Time strings
                String hourStr = (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
                // Padding works as in case 0: 7 gives "07".
                hourStr = hourStr.length() < 2 ? "0" + (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) : (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
                String minuteStr = String.valueOf((int) minute).length() < 2 ? "0" + ((int) minute) : (int) minute + "";
                Typeface boldFont = ResourcesCompat.getFont(context, R.font.dtphudu_bold);
                paint.setTypeface(boldFont);
                paint.setTextSize((GlobalApp.screenWidth * 20) / 100f);

                timeBounds = new RectF(
                  (GlobalApp.screenWidth / 4f) - ((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4)),
                  (GlobalApp.screenHeight / 3f),
                  (GlobalApp.screenWidth / 4f) + (((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4) * 3.5f)),
                  CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr)
                );

                // The rectangle above starts at a third of the screen height, 800 on a
                // 2400-pixel-tall screen, with the same horizontal span as case 0.
                paint.setColor(Color.parseColor("#1C2655"));

                Paint.Align timeAlignment = Paint.Align.LEFT;
                String timeText = hourStr + " : " + minuteStr;
                CanvasTextHelper.drawText(canvas, paint, timeAlignment, timeText, timeBounds);


                // Tag text is 7% of the width and starts 1% past the time's right edge, 10.8
                // pixels at width 1080; this rectangle is also stored in the dayBounds field.
                paint.setTextSize((7 * GlobalApp.screenWidth) / 100f);
                RectF amPmBounds = dayBounds = new RectF((timeBounds.right + (GlobalApp.screenWidth * 0.01f)),
                  (timeBounds.top + (CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr) * 4f)), 0f, 0f);
                Paint.Align amPmAlignment = Paint.Align.LEFT;
                String amPmText = isAm ? "AM" : "PM";
                CanvasTextHelper.drawText(canvas, paint, amPmAlignment, amPmText, amPmBounds);


                paint.setColor(Color.parseColor("#F79824"));

                Paint.Align dateAlignment = Paint.Align.LEFT;

                // This local shadows the dateBounds field. It shares the tag's left edge, but its
                // top is one tag-size height below the time top against the tag's four, giving the
                // date the smaller top value.
                RectF dateBounds = new RectF((timeBounds.right + (GlobalApp.screenWidth * 0.01f)),
                  (timeBounds.top + (CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr))), 0f, 0f);
                CanvasTextHelper.drawText(canvas, paint, dateAlignment, dateStr, dateBounds);

                // The weekday rectangle is stored in the dateBounds field; its top is 0.2H + H/3,
                // about 0.533 of the height, so 480 + 800 = 1280 on a 2400-pixel screen.
                RectF dayRect = this.dateBounds = new RectF(timeBounds.left, GlobalApp.screenHeight * 0.2f + GlobalApp.screenHeight / 3f, timeBounds.right, CanvasTextHelper.measureHeight(canvas, paint, dayStr));

                // Only the face changes here; the 7% size and the color set for the date carry
                // over to the weekday.
                Typeface dayFont = ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular);
                paint.setTypeface(dayFont);
                Paint.Align dayAlignment = Paint.Align.LEFT;
                CanvasTextHelper.drawText(canvas, paint, dayAlignment, dayStr, dayRect);

                break;
            }
        }

    }

}
