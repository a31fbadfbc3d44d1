/*
 * Draws a digital clock face in one of two layouts chosen by style. Style 0 gives a left-aligned
 * time with the date and weekday placed to its right. Every other value uses the default branch,
 * which right-aligns the date, time and weekday in a band between a quarter and three quarters of
 * the width. Each frame repaints black, overlays the inherited background once loaded, and stores
 * the current hour and minute in the inherited fields. It then rebuilds the rectangles and
 * rewrites the shared paint's typeface, size and colour.
 */
package clock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.service.DigitalClockService1;

import java.util.Calendar;

import androidx.core.content.res.ResourcesCompat;

import clock.CanvasTextHelper;

public final class ClockStyleRenderer extends WallpaperRenderer {
    public final Context context;
    public final int style;
    public RectF timeRect;
    public RectF dateRect;
    public RectF weekdayRect;

    public ClockStyleRenderer(DigitalClockService1 context, int style) {
        super(context);

        this.style = style;
        this.context = context;
    }

    public void draw(Canvas canvas) {
        // The default label comes first, but it runs for any style other than 0; a Java switch
        // matches case 0 regardless of label order.
        switch (style) {
            default:
                canvas.drawColor(Color.BLACK);

                Calendar calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                float second = calendar.get(Calendar.SECOND);

                // background stays null until the base class's image load finishes, so early
                // frames show only the black fill.
                if (background != null)
                    canvas.drawBitmap(background, null, bounds, null);

                // MONTH counts from 0 and DAY_OF_WEEK from 1, and both index the service's name
                // arrays directly.
                String date = calendar.get(Calendar.DATE) + "  " + DigitalClockService1.monthNames[calendar.get(Calendar.MONTH)];
                String day = DigitalClockService1.dayNames[calendar.get(Calendar.DAY_OF_WEEK)] + ", " +
                        calendar.get(Calendar.YEAR);

                // MINUTE / 60 is integer division, so it adds 0 for minutes 0–59, and *5/5 leaves
                // the value unchanged. hourStr is HOUR_OF_DAY padded to two digits, e.g. 7 -> "07",
                // 14 -> "14".
                String hourStr = String.valueOf((int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5)).length() < 2 ?
                        "0" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5) : "" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5);
                String minuteStr = String.valueOf((int) (minute)).length() < 2 ?
                        "0" + (int) (minute) : String.valueOf((int) (minute));

                paint.setTypeface(ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular));

                // On a 1080 by 2000 screen both rectangles span x 270 to 810, with tops at 700 for
                // the date and 1300 for the weekday. Their heights are measured before setTextSize
                // below, so they use whatever size the paint holds on entry.
                dateRect = new RectF(GlobalApp.screenWidth / 4.0f, GlobalApp.screenHeight * 0.35f, GlobalApp.screenWidth * 3 / 4.0f,
                        CanvasTextHelper.measureHeight(canvas, paint, date));
                weekdayRect = new RectF(GlobalApp.screenWidth / 4.0f, GlobalApp.screenHeight * 0.65f, GlobalApp.screenWidth * 3 / 4.0f,
                        CanvasTextHelper.measureHeight(canvas, paint, day));
                paint.setColor(Color.parseColor("#5763AD"));
                // The size is 7% of the width, e.g. 75.6 px on a 1080 px screen; the time below
                // uses 20%, which is 216 px.
                paint.setTextSize(GlobalApp.screenWidth * 7 / 100.0f);
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.RIGHT, date, dateRect);
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.RIGHT, day, weekdayRect);

                paint.setTypeface(ResourcesCompat.getFont(context, R.font.dtphudu_bold));
                paint.setColor(Color.parseColor("#F36F21"));
                // The time sits at 55% of the height, 1100 on a 2000 px screen. Its height is
                // measured at the 7% size set above, before its own 20% size is applied.
                timeRect = new RectF(GlobalApp.screenWidth / 4.0f, GlobalApp.screenHeight * 0.55f, GlobalApp.screenWidth * 3 / 4.0f,
                        CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr));
                paint.setTextSize(GlobalApp.screenWidth * 20 / 100.0f);
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.RIGHT, hourStr + " : " + minuteStr, timeRect);
                break;
            case 0:
                canvas.drawColor(Color.BLACK);

                calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                second = calendar.get(Calendar.SECOND);

                if (background != null)
                    canvas.drawBitmap(background, null, bounds, null);

                date = calendar.get(Calendar.DATE) + "  " + DigitalClockService1.monthNames[calendar.get(Calendar.MONTH)];
                day = DigitalClockService1.dayNames[calendar.get(Calendar.DAY_OF_WEEK)] + ", " +
                        calendar.get(Calendar.YEAR);

                // Same zero padding as the default branch, e.g. hour 7 gives "07" and minute 5
                // gives "05".
                hourStr = String.valueOf((int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5)).length() < 2 ?
                        "0" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5) : "" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5);
                minuteStr = String.valueOf((int) (minute)).length() < 2 ?
                        "0" + (int) (minute) : String.valueOf((int) (minute));

                paint.setTypeface(ResourcesCompat.getFont(context, R.font.dtphudu_bold));


                // The size is 15% of the width, 162 px on a 1080 px screen. It is set before
                // measuring, so the time rectangle uses it.
                paint.setTextSize(GlobalApp.screenWidth * 15 / 100.0f);
                // The rectangle is offset around a quarter of the width by the text width. With
                // width 1080 and a 600 px string, left is 270 - 150 = 120 and right is 270 + 525 =
                // 795. The top is a third of the height.
                timeRect = new RectF(GlobalApp.screenWidth / 4.0f - CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4,
                        GlobalApp.screenHeight / 3.0f, GlobalApp.screenWidth / 4.0f + CanvasTextHelper.measureWidth(canvas,
                        paint, hourStr + " : " + minuteStr) / 4 * 3.5f, CanvasTextHelper.measureHeight(canvas,
                                paint, hourStr + " : " + minuteStr));
                paint.setColor(Color.parseColor("#FFDD95"));
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, hourStr + " : " + minuteStr, timeRect);

                paint.setTextSize(GlobalApp.screenWidth * 5 / 100.0f);
                paint.setColor(Color.parseColor("#F89747"));
                // The date starts 1% of the width past the time's right edge. Its top is the
                // time's top plus the time string's height measured at the new 5% size, and right
                // and bottom are left at 0.
                dateRect = new RectF(timeRect.right + GlobalApp.screenWidth * 0.01f, timeRect.top + CanvasTextHelper.measureHeight(canvas,
                        paint, hourStr + " : " + minuteStr), 0, 0);
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, date, dateRect);

                // The weekday uses the same left edge, offset down by four times that height; its
                // typeface changes only after the rectangle is built.
                weekdayRect = new RectF(timeRect.right + GlobalApp.screenWidth * 0.01f, timeRect.top + CanvasTextHelper.measureHeight(canvas,
                        paint, hourStr + " : " + minuteStr) * 4, 0, 0);
                paint.setTypeface(ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular));
                paint.setColor(Color.parseColor("#E34925"));
                CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, day, weekdayRect);
                break;
        }
    }
}
