/*
 * Holds the asset paths of the bundled clock faces, grouped by style into lists, plus a clock
 * width and height taken from GlobalApp and a helper that turns an asset path into a drawable. The
 * static block fills every field once, when the class is first used. List sizes are fixed there:
 * ten for the basic faces and their hands, five for the neon, edge and highlight lists, and
 * fourteen for digital. A path from any list can be handed to AssetBitmapLoader.loadAssetDrawable,
 * which opens it through the context's AssetManager.
 */
package clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.tools.smart.watch.wallpaper.app.GlobalApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class ClockAssets {

    /**
     * Ten entries. The basic previews and the hour, minute and second lists are also ten long, so
     * an index from 0 to 9 is in range for all five.
     */
    public static final List<String> basicClockPaths;
    public static final List<String> basicClockPreviews;
    /**
     * Five entries, like the minute and second highlight lists. Some files appear twice, such as
     * h9 at indexes 1 and 2 and h4 at indexes 3 and 4.
     */
    public static final List<String> basicHourHighlights;
    public static final List<String> basicHourPaths;
    public static final List<String> basicMinuteHighlights;
    public static final List<String> basicMinutePaths;
    public static final List<String> basicSecondHighlights;
    public static final List<String> basicSecondPaths;
    /**
     * Fourteen entries. The numbers in the file names skip 8, so from index 7 on, the list
     * position is two below the file number: index 7 holds digital_clock_9 and index 13 holds
     * digital_clock_15.
     */
    public static final List<String> digitalClockPaths;
    public static final List<String> edgeClockPaths;
    /**
     * Derived from GlobalApp.clockBaseHeight in the static block rather than copied, unlike
     * clockWidth, which is taken over unchanged.
     */
    public static final int clockHeight;
    public static final List<String> neonClockPaths;
    public static final List<String> neonClockPreviews;
    public static final int clockWidth;

    /**
     * Stateless helper. Its method needs the Context only for the AssetManager and the Resources.
     */
    public static final class AssetBitmapLoader {
        /**
         * Returns a drawable in every case. If the asset can't be opened, the IOException is
         * printed and the drawable wraps a null bitmap, so a caller can't detect failure from a
         * null return.
         */
        public static BitmapDrawable loadAssetDrawable(Context context, String assetName) {
            Bitmap bitmap = null;
            try {
                InputStream inputStream = context.getAssets().open(assetName);
                // decodeStream yields null when the bytes are not a decodable image, which also
                // ends in a drawable with no bitmap.
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Passing Resources lets BitmapDrawable take the display density from them, so the
            // bitmap is scaled for the screen.
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    static {
        // Read once during class initialisation, so GlobalApp.clockWidth and
        // GlobalApp.clockBaseHeight must already hold their final values before anything touches
        // ClockAssets. Later changes to them are never seen here.
        clockWidth = GlobalApp.clockWidth;
        // Integer arithmetic drops the fraction. A base of 500 gives 500*20/100 = 100, so 600. A
        // base of 7 gives 140/100 = 1, so 8.
        int baseHeight = GlobalApp.clockBaseHeight;
        // baseHeight plus 20%.
        clockHeight = baseHeight * 20 / 100 + baseHeight;

        // Arrays.asList returns a fixed-size list backed by the array. add and remove throw
        // UnsupportedOperationException, while set still replaces the entry that every reader of
        // the field sees.
        basicClockPreviews = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/clock_preview_1.webp",
                "Clocks/Basic Clock/clock_preview_2.webp",
                "Clocks/Basic Clock/clock_preview_3.webp",
                "Clocks/Basic Clock/clock_preview_4.webp",
                "Clocks/Basic Clock/clock_preview_5.webp",
                "Clocks/Basic Clock/clock_preview_6.webp",
                "Clocks/Basic Clock/clock_preview_7.webp",
                "Clocks/Basic Clock/clock_preview_8.webp",
                "Clocks/Basic Clock/clock_preview_9.webp",
                "Clocks/Basic Clock/clock_preview_10.webp"
            }
        );

        basicClockPaths = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/basic_clock_1.webp",
                "Clocks/Basic Clock/basic_clock_2.webp",
                "Clocks/Basic Clock/basic_clock_3.webp",
                "Clocks/Basic Clock/basic_clock_4.webp",
                "Clocks/Basic Clock/basic_clock_5.webp",
                "Clocks/Basic Clock/basic_clock_6.webp",
                "Clocks/Basic Clock/basic_clock_7.webp",
                "Clocks/Basic Clock/basic_clock_8.webp",
                "Clocks/Basic Clock/basic_clock_9.webp",
                "Clocks/Basic Clock/basic_clock_10.webp"
            }
        );

        // Entries repeat, for example h2 at indexes 0, 2 and 4, so several faces share one hand
        // image. The minute list below follows the same pattern of file numbers.
        basicHourPaths = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/h2.webp",
                "Clocks/Basic Clock/h1.webp",
                "Clocks/Basic Clock/h2.webp",
                "Clocks/Basic Clock/h3.webp",
                "Clocks/Basic Clock/h2.webp",
                "Clocks/Basic Clock/h1.webp",
                "Clocks/Basic Clock/h4.webp",
                "Clocks/Basic Clock/h5.webp",
                "Clocks/Basic Clock/h5.webp",
                "Clocks/Basic Clock/h3.webp"
            }
        );

        basicMinutePaths = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/m2.webp",
                "Clocks/Basic Clock/m1.webp",
                "Clocks/Basic Clock/m2.webp",
                "Clocks/Basic Clock/m3.webp",
                "Clocks/Basic Clock/m2.webp",
                "Clocks/Basic Clock/m1.webp",
                "Clocks/Basic Clock/m4.webp",
                "Clocks/Basic Clock/m5.webp",
                "Clocks/Basic Clock/m5.webp",
                "Clocks/Basic Clock/m3.webp"
            }
        );

        // Follows the hour and minute pattern except at index 3, which uses s4 where they use file
        // 3, and at index 9, which uses s1 where they use file 3.
        basicSecondPaths = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/s2.webp",
                "Clocks/Basic Clock/s1.webp",
                "Clocks/Basic Clock/s2.webp",
                "Clocks/Basic Clock/s4.webp",
                "Clocks/Basic Clock/s2.webp",
                "Clocks/Basic Clock/s1.webp",
                "Clocks/Basic Clock/s4.webp",
                "Clocks/Basic Clock/s5.webp",
                "Clocks/Basic Clock/s5.webp",
                "Clocks/Basic Clock/s1.webp"
            }
        );

        // Five entries, the same length as neonClockPaths.
        neonClockPreviews = Arrays.asList(
            new String[]{
                "Clocks/Neon Clock/clock_preview_1.webp",
                "Clocks/Neon Clock/clock_preview_2.webp",
                "Clocks/Neon Clock/clock_preview_3.webp",
                "Clocks/Neon Clock/clock_preview_4.webp",
                "Clocks/Neon Clock/clock_preview_5.webp"
            }
        );

        neonClockPaths = Arrays.asList(
            new String[]{
                "Clocks/Neon Clock/neon_clock_1.webp",
                "Clocks/Neon Clock/neon_clock_2.webp",
                "Clocks/Neon Clock/neon_clock_3.webp",
                "Clocks/Neon Clock/neon_clock_4.webp",
                "Clocks/Neon Clock/neon_clock_5.webp"
            }
        );

        basicHourHighlights = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/h1.webp",
                "Clocks/Basic Clock/h9.webp",
                "Clocks/Basic Clock/h9.webp",
                "Clocks/Basic Clock/h4.webp",
                "Clocks/Basic Clock/h4.webp"
            }
        );

        basicMinuteHighlights = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/m1.webp",
                "Clocks/Basic Clock/m9.webp",
                "Clocks/Basic Clock/m9.webp",
                "Clocks/Basic Clock/m4.webp",
                "Clocks/Basic Clock/m4.webp"
            }
        );

        // Pairs differently from the other highlight lists: s9 sits only at index 2, while h9 and
        // m9 sit at indexes 1 and 2.
        basicSecondHighlights = Arrays.asList(
            new String[]{
                "Clocks/Basic Clock/s1.webp",
                "Clocks/Basic Clock/s2.webp",
                "Clocks/Basic Clock/s9.webp",
                "Clocks/Basic Clock/s2.webp",
                "Clocks/Basic Clock/s2.webp"
            }
        );

        digitalClockPaths = Arrays.asList(
            new String[]{
                "Clocks/Digital Clock/digital_clock_1.webp",
                "Clocks/Digital Clock/digital_clock_2.webp",
                "Clocks/Digital Clock/digital_clock_3.webp",
                "Clocks/Digital Clock/digital_clock_4.webp",
                "Clocks/Digital Clock/digital_clock_5.webp",
                "Clocks/Digital Clock/digital_clock_6.webp",
                "Clocks/Digital Clock/digital_clock_7.webp",
                "Clocks/Digital Clock/digital_clock_9.webp",
                "Clocks/Digital Clock/digital_clock_10.webp",
                "Clocks/Digital Clock/digital_clock_11.webp",
                "Clocks/Digital Clock/digital_clock_12.webp",
                "Clocks/Digital Clock/digital_clock_13.webp",
                "Clocks/Digital Clock/digital_clock_14.webp",
                "Clocks/Digital Clock/digital_clock_15.webp"
            }
        );

        edgeClockPaths = Arrays.asList(
            new String[]{
                "Clocks/Edge Clock/edge_clock_1.webp",
                "Clocks/Edge Clock/edge_clock_2.webp",
                "Clocks/Edge Clock/edge_clock_3.webp",
                "Clocks/Edge Clock/edge_clock_4.webp",
                "Clocks/Edge Clock/edge_clock_5.webp"
            }
        );
    }
}
