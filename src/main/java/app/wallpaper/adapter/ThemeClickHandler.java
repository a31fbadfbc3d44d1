/*
 * Holds an item and its bind-time position and, when called with the clicked view, passes both to
 * the adapter's item listener; the adapter installs it for rounded-image rows.
 */
package app.wallpaper.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import model.WallpaperItem;

// Forwards a click on a theme item to the adapter's item click listener.
public final class ThemeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WallpaperAdapter adapter;
    public final WallpaperItem item;
    public final int position;

    public ThemeClickHandler(WallpaperAdapter wallpaperAdapter, WallpaperItem wallpaperItem, int position) {
        super(1);
        this.adapter = wallpaperAdapter;
        this.item = wallpaperItem;
        this.position = position;
    }

    @Override
    public final Unit invoke(View view) {
        // Read at click time, so a listener set after binding is still used; when it is null the
        // click is ignored.
        Function2<? super WallpaperItem, ? super Integer, Unit> listener = this.adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(this.item, Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
