/*
 * Paints a 12-hour clock face each time draw is called: a black fill, an optional background
 * bitmap, the padded time with an AM or PM tag beside it, then date and weekday lines below. The
 * inherited hour, minute and isAm fields are reset from the current Calendar on every call. The
 * shared paint is reconfigured step by step, so each piece of text takes the face, size and color
 * left by the steps before it. The three public rectangles are rebuilt each call and hold the most
 * recent frame's layout.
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

public final class ClockFaceAmPm extends WallpaperRenderer {

    public final Context context;
    /**
     * Each is rebuilt in draw; the fourth RectF value holds the text height returned by
     * CanvasTextHelper.measureHeight.
     */
    public RectF dateBounds, dayBounds, timeBounds;


    public final void draw(Canvas canvas) {


        canvas.drawColor(Color.BLACK);

        Calendar calendar = Calendar.getInstance();
        // Hours above 12 lose 12 and set isAm false, which shows "PM"; 12 is PM too, and 0
        // shows as 12 AM.
        hour = calendar.get(Calendar.HOUR_OF_DAY);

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
            // A null source rectangle draws the whole bitmap, scaled into the inherited bounds.
            canvas.drawBitmap(background, null, bounds, null);

        }

        // Date strings
        String dateStr = calendar.get(Calendar.DAY_OF_MONTH) + "  " + monthNames[calendar.get(Calendar.MONTH)];
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so dayNames is read at indexes 1 to 7; monthNames is
        // read at MONTH, 0 to 11.
        String dayStr = dayNames[calendar.get(Calendar.DAY_OF_WEEK)] + ", " + calendar.get(Calendar.YEAR);

// Time strings
        String hourStr = (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
        // MINUTE/60 is integer division of 0–59 and gives 0, and times 5 over 5 returns the hour
        // unchanged; a single digit gets a zero, so 9 gives "09" and 12 stays "12".
        hourStr = hourStr.length() < 2 ? "0" + (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) : (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
        String minuteStr = String.valueOf((int) minute).length() < 2 ? "0" + ((int) minute) : (int) minute + "";
        Typeface boldFont = ResourcesCompat.getFont(context, R.font.dtphudu_bold);
        paint.setTypeface(boldFont);
        // A 1080-pixel-wide screen gets 216-pixel text.
        paint.setTextSize((GlobalApp.screenWidth * 20) / 100f);

        float dateYRatio = 0.45f;                     // Proportional placement for date
        float dayYRatio = 0.55f;                      // Proportional placement for day

// Time bounds
        timeBounds = new RectF(
          (GlobalApp.screenWidth / 4f) - ((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4)),
          (GlobalApp.screenHeight * 0.25f),
          (GlobalApp.screenWidth / 4f) + (((CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4) * 3.5f)),
          CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr)
        );

        // timeBounds runs from a quarter of the screen width minus a quarter of the text width to
        // 3.5 quarters past it: width 1080 and text 600 give left 270 − 150 = 120 and right 270 +
        // 525 = 795. This color also paints the AM/PM tag.
        paint.setColor(Color.parseColor("#7DD1E8"));


        Paint.Align timeAlignment = Paint.Align.LEFT;
        String timeText = hourStr + " : " + minuteStr;
        CanvasTextHelper.drawText(canvas, paint, timeAlignment, timeText, timeBounds);


        // The size shrinks before the tag's rectangle is built, so its top offset of four heights
        // is measured at 8%; it starts 5% of the width past timeBounds.right.
        paint.setTextSize((8 * GlobalApp.screenWidth) / 100f);
        RectF amPmBounds = new RectF((timeBounds.right + (GlobalApp.screenWidth * 0.05f)),
          (timeBounds.top + (CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr) * 4f)), 0f, 0f);
        Paint.Align amPmAlignment = Paint.Align.LEFT;
        String amPmText = isAm ? "AM" : "PM";
        CanvasTextHelper.drawText(canvas, paint, amPmAlignment, amPmText, amPmBounds);


        paint.setColor(Color.parseColor("#F79824"));

// Date bounds
        dateBounds = new RectF(timeBounds.left, GlobalApp.screenHeight * dateYRatio, timeBounds.right, CanvasTextHelper.measureHeight(canvas, paint, dateStr));
        // Date and weekday keep the 8% size left by the tag.
        paint.setColor(Color.parseColor("#A9D8B6"));
        Paint.Align dateAlignment = Paint.Align.LEFT;
        CanvasTextHelper.drawText(canvas, paint, dateAlignment, dateStr, dateBounds);

// Day bounds
        dayBounds = new RectF(timeBounds.left, GlobalApp.screenHeight * dayYRatio, timeBounds.right, CanvasTextHelper.measureHeight(canvas, paint, dayStr));

        // The face changes only after dayBounds is measured, so that height comes from the bold
        // face.
        Typeface dayFont = ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular);
        paint.setTypeface(dayFont);
        paint.setColor(Color.parseColor("#F6F5C6"));
        Paint.Align dayAlignment = Paint.Align.LEFT;
        CanvasTextHelper.drawText(canvas, paint, dayAlignment, dayStr, dayBounds);


    }

    /**
     * The service is kept as the Context for font lookups.
     */
    public ClockFaceAmPm(DigitalClockService1 context) {
        super(context);
        this.context = context;
    }

}
