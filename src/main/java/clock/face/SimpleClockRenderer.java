/*
 * Draws a single-layout digital clock face: a black fill, the background bitmap once loaded, then
 * the date, a large zero-padded time and the weekday, left-aligned from about a third of the
 * width. It uses the name arrays and paint inherited from the base renderer and rewrites the
 * paint's typeface, size and colour on every frame.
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

public final class SimpleClockRenderer extends WallpaperRenderer {
    public final Context context;
    public RectF timeRect;
    public RectF weekdayRect;

    public SimpleClockRenderer(DigitalClockService1 context) {
        super(context);

        this.context = context;
    }

    public void draw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);

        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        float second = calendar.get(Calendar.SECOND);

        if (background != null)
            canvas.drawBitmap(background, null, bounds, null);

        // DAY_OF_WEEK runs 1 to 7, matching the base array's empty slot at 0, so 3 gives
        // "Tuesday". MONTH runs 0 to 11, so 0 gives "Jan".
        String date = calendar.get(Calendar.DATE) + "  " + monthNames[calendar.get(Calendar.MONTH)];
        String day = dayNames[calendar.get(Calendar.DAY_OF_WEEK)] + ", " +
                calendar.get(Calendar.YEAR);

        // MINUTE / 60 adds 0 under integer division and *5/5 changes nothing, so hourStr is
        // HOUR_OF_DAY zero-padded, e.g. 9 -> "09".
        String hourStr = String.valueOf((int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5)).length() < 2 ?
                "0" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5) : "" + (int) (((hour + calendar.get(Calendar.MINUTE) / 60) * 5) / 5);
        String minuteStr = String.valueOf((int) (minute)).length() < 2 ?
                "0" + (int) (minute) : String.valueOf((int) (minute));

        paint.setTypeface(ResourcesCompat.getFont(context, R.font.dtphudu_bold));

        paint.setTextSize(GlobalApp.screenWidth * 25 / 100.0f);
        // With width 1080 the text size is 270 px, and a 600 px wide string starts at 360 - 150 =
        // 210. The rectangle's top is 35% of the height and it reaches the right screen edge.
        timeRect = new RectF(GlobalApp.screenWidth / 3.0f - CanvasTextHelper.measureWidth(canvas, paint, hourStr + " : " + minuteStr) / 4,
                GlobalApp.screenHeight * (35f / 100f), GlobalApp.screenWidth, CanvasTextHelper.measureHeight(canvas, paint, hourStr + " : " + minuteStr));
        paint.setColor(Color.parseColor("#8C66AC"));
        CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, hourStr + " : " + minuteStr, timeRect);

        paint.setTextSize(GlobalApp.screenWidth * 8 / 100.0f);
        paint.setColor(Color.parseColor("#F9A340"));
        // The date sits above the time at 25% of the height and the weekday below at 58%. Both
        // share the time's left and right edges and are measured at the 8% size.
        RectF dateRect = new RectF(timeRect.left, GlobalApp.screenHeight * 0.25f, timeRect.right, CanvasTextHelper.measureHeight(canvas, paint, date));
        CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, date, dateRect);

        weekdayRect = new RectF(timeRect.left, GlobalApp.screenHeight * 0.58f, timeRect.right, CanvasTextHelper.measureHeight(canvas, paint, day));
        // The typeface swaps only here, so the date is drawn, and the weekday rectangle measured,
        // with the time's typeface.
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular));
        paint.setColor(Color.parseColor("#FAF17A"));
        CanvasTextHelper.drawText(canvas, paint, Paint.Align.LEFT, day, weekdayRect);
    }
}
