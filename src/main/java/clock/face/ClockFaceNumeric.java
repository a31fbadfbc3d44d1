/*
 * Draws a 24-hour face over a gray fill and the optional background bitmap: the weekday, an MM /
 * DD / YYYY date and the time, at 25%, 30% and 43% of the screen height. Only face and size change
 * between lines; no color is set here, so every line uses whatever color the inherited paint
 * already holds.
 */
package clock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;

import clock.CanvasTextHelper;

import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.service.DigitalClockService1;

import androidx.core.content.res.ResourcesCompat;

import java.util.Calendar;

public final class ClockFaceNumeric extends WallpaperRenderer {

    public final Context context;

    public final void draw(Canvas canvas) {


        canvas.drawColor(Color.GRAY);

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY stays 0–23 with no AM/PM split.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);


        if (background != null) {
            canvas.drawBitmap(background, null, bounds, null);

        }

// Time strings
        String hourStr = String.valueOf((int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5)).length() < 2 ? "0" + (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) : (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
        // The hour above pads the same way: MINUTE/60 is 0, so 8 gives "08".
        String minuteStr = String.valueOf((int) minute).length() < 2 ? "0" + ((int) minute) : (int) minute + "";
        Typeface weekdayFont = ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular);
        paint.setTypeface(weekdayFont);
        paint.setTextSize((GlobalApp.screenWidth * 20) / 100f);


        paint.setTextSize((GlobalApp.screenWidth * 5.88f) / 100f);


        // dayNames is indexed by DAY_OF_WEEK, 1 to 7.
        CanvasTextHelper.drawTextAt(canvas, paint, dayNames[calendar.get(Calendar.DAY_OF_WEEK)], GlobalApp.screenHeight * 25 / 100f);

        Typeface dateTimeFont = ResourcesCompat.getFont(context, R.font.dtphudu_bold);
        paint.setTypeface(dateTimeFont);
        paint.setTextSize((GlobalApp.screenWidth * 7.88f) / 100f);

        // One is added to the zero-based month: month index 10 and day 9 give "11 / 09 / " and the
        // year.
        CanvasTextHelper.drawTextAt(canvas, paint, String.valueOf(calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1)) + " / " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + " / " + String.valueOf(calendar.get(Calendar.YEAR)), GlobalApp.screenHeight * 30 / 100f);


        paint.setTextSize((GlobalApp.screenWidth * 25.88f) / 100f);

        // drawTextAt receives only a vertical position; where the text lands horizontally is up to
        // CanvasTextHelper.
        CanvasTextHelper.drawTextAt(canvas, paint, hourStr + " : " + minuteStr, GlobalApp.screenHeight * 43 / 100f);


    }


    public ClockFaceNumeric(DigitalClockService1 context) {
        super(context);
        this.context = context;
    }

}
