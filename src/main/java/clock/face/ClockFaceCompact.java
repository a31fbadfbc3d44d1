/*
 * Draws a 24-hour clock face: a black fill, the optional background bitmap, then three lines
 * placed by height through CanvasTextHelper.drawTextAt, with the weekday at 25% of the screen
 * height, the date as MM / DD / YYYY at 30% and the time at 43%. Each line sets its own face, size
 * and color on the shared inherited paint before drawing, so moving a step changes what the next
 * line gets.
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

public final class ClockFaceCompact extends WallpaperRenderer {

    public final Context context;

    public final void draw(Canvas canvas) {

        canvas.drawColor(Color.BLACK);

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY stays 0–23; there is no AM/PM split here.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);


        if (background != null) {
            canvas.drawBitmap(background, null, bounds, null);

        }

// Time strings
        String hourStr = String.valueOf((int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5)).length() < 2 ? "0" + (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) : (int) (((hour + (calendar.get(Calendar.MINUTE) / 60)) * 5) / 5) + "";
        // The hour above pads like the minute; MINUTE/60 is 0 for 0–59, so 7 gives "07" and 19
        // stays "19".
        String minuteStr = String.valueOf((int) minute).length() < 2 ? "0" + ((int) minute) : (int) minute + "";
        Typeface weekdayFont = ResourcesCompat.getFont(context, R.font.franklin_gothic_demi_regular);
        paint.setTypeface(weekdayFont);
        paint.setTextSize((GlobalApp.screenWidth * 20) / 100f);


        paint.setTextSize((GlobalApp.screenWidth * 5.88f) / 100f);
        paint.setColor(Color.parseColor("#5763AD"));


        // DAY_OF_WEEK gives 1 for Sunday to 7 for Saturday, so dayNames is read at indexes 1 to 7.
        CanvasTextHelper.drawTextAt(canvas, paint, dayNames[calendar.get(Calendar.DAY_OF_WEEK)], GlobalApp.screenHeight * 25 / 100f);

        Typeface dateTimeFont = ResourcesCompat.getFont(context, R.font.dtphudu_bold);
        paint.setTypeface(dateTimeFont);
        paint.setTextSize((GlobalApp.screenWidth * 7.88f) / 100f);
        paint.setColor(Color.parseColor("#229C90"));

        // MONTH is zero-based, so 1 is added before padding: month index 2 and day 5 give "03 / 05
        // / " followed by the year.
        CanvasTextHelper.drawTextAt(canvas, paint, String.valueOf(calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1)) + " / " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + " / " + String.valueOf(calendar.get(Calendar.YEAR)), GlobalApp.screenHeight * 30 / 100f);


        // On a 1080-pixel-wide screen this is about 279.5-pixel text.
        paint.setTextSize((GlobalApp.screenWidth * 25.88f) / 100f);
        paint.setColor(Color.parseColor("#D84030"));

        CanvasTextHelper.drawTextAt(canvas, paint, hourStr + " : " + minuteStr, GlobalApp.screenHeight * 43 / 100f);


    }


    public ClockFaceCompact(DigitalClockService1 context) {
        super(context);
        this.context = context;
    }

}
