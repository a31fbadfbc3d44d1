/*
 * Stateless static helpers in two groups. One measures and places text on a Canvas, and drawTextAt
 * measures the text before drawing it. The other works on an activity or context: hiding the soft
 * keyboard and reading the saved language from the app's shared preferences. The private
 * constructor prevents instances.
 */
package clock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.ui.component.language.Language;
import com.tools.smart.watch.wallpaper.ui.component.language.LanguageActivity;

/**
 * Small static helpers that several screens and clock faces share.
 */
public final class CanvasTextHelper {

    private CanvasTextHelper() {
    }

    /** Advance width of text in the paint's current font and size. */
    public static float measureWidth(Canvas canvas, Paint paint, String text) {
        return paint.measureText(text);
    }

    /** Height of the text's ink bounds in the paint's current font and size. */
    public static float measureHeight(Canvas canvas, Paint paint, String text) {
        Rect textBounds = new Rect();
        // These bounds fit the drawn glyphs, so the height depends on the letters: text without
        // descenders measures shorter than text with them at the same size.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height();
    }

    /**
     * The clock faces pass the text's top as rect.top and its measured height as rect.bottom (0
     * where they have none), so the baseline is top + bottom. x is rect.left, or rect.right for
     * right-aligned text.
     */
    public static void drawText(Canvas canvas, Paint paint,
                                Paint.Align align, String text, RectF rect) {
        // The alignment stays on the paint after this call, so later draws with the same paint
        // inherit it.
        paint.setTextAlign(align);
        // Example: align RIGHT with left 10, top 50, right 200 and bottom 24 draws at x 200 with
        // its baseline at 74. Any other alignment uses x 10.
        canvas.drawText(text, align == Paint.Align.RIGHT ? rect.right : rect.left,
                rect.top + rect.bottom, paint);
    }

    /** Text centred across the canvas with its top at y. */
    public static void drawTextAt(Canvas canvas, Paint paint, String text, float y) {
        paint.setTextAlign(Paint.Align.CENTER);
        // Example: a canvas 400 wide, y 20 and an ink height of 30 give x 200 and a baseline at
        // 50.
        canvas.drawText(text, canvas.getWidth() / 2f, y + measureHeight(canvas, paint, text), paint);
    }

    /**
     * Run before every bottom-tab switch on Main: closes the soft keyboard (the counter's number
     * pickers can open it) so it does not stay over the next page.
     */
    public static void handleClick(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The language last picked on the language screen (Settings shows its label), or null before any pick. */
    public static Language getSavedLanguage(Context context) {
        // Entries are checked in LANGUAGES order and the first code match wins. When nothing is
        // stored, code is null, equals(null) is false for every entry, and the method ends with
        // null.
        String code = GlobalApp.getPrefs().getString(LanguageActivity.KEY_LANGUAGE, null);
        for (Language language : LanguageActivity.LANGUAGES) {
            if (language.getCode().equals(code)) {
                return language;
            }
        }
        return null;
    }
}
