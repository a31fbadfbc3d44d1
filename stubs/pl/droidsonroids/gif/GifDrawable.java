package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Stand-in for android-gif-drawable's GifDrawable: its decoder is a native Android library that
 * cannot load on a desktop JVM (Robolectric). Plays the GIF with the framework's Movie, stretched to
 * the bounds; draws nothing where Movie cannot decode it.
 */
public class GifDrawable extends Drawable {
    private final Movie movie;
    private long startTime;

    public GifDrawable(Resources res, int id) {
        movie = Movie.decodeStream(res.openRawResource(id));
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void draw(Canvas canvas) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) return;
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
        Rect b = getBounds();
        int save = canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(b.width() / (float) movie.width(), b.height() / (float) movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
