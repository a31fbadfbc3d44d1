/*
 * Base for the clock faces. It sets up one shared anti-aliased paint, starts an asynchronous Glide
 * load of the saved wallpaper path into background, and fixes the drawing bounds, leaving each
 * subclass to paint a frame in draw.
 */
package clock.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tools.smart.watch.wallpaper.app.GlobalApp;

import clock.WallpaperPrefs;

public abstract class WallpaperRenderer {
    public Bitmap background;
    public final Paint paint = new Paint();
    /**
     * The empty first entry lets Calendar.DAY_OF_WEEK, 1 for Sunday through 7, index directly,
     * while monthNames is indexed by the 0-based Calendar.MONTH.
     */
    public final String[] dayNames = {"", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    public final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public final RectF bounds;
    public float hour;
    public float minute;
    public boolean isAm;

    public WallpaperRenderer(Context context) {
        WallpaperPrefs.init(context);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        String path = WallpaperPrefs.getWallpaperPath();
        // background is null until onResourceReady runs, and onLoadCleared leaves the last bitmap
        // in place.
        Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        background = resource;
                    }

                    @Override
                    public final void onLoadCleared(Drawable placeholder) {
                    }
                });

        // The height is padded by 10%, e.g. 2000 becomes 2200, so the stretched background is
        // taller than the screen height.
        bounds = new RectF(0, 0, GlobalApp.screenWidth, GlobalApp.screenHeight + (GlobalApp.screenHeight * 10f) / 100);
    }

    /** Draws one frame of the face. */
    public abstract void draw(Canvas canvas);
}
