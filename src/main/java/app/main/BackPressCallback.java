package app.main;

import androidx.activity.n_2;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class BackPressCallback extends n_2 {
    public final MainActivity activity;

    public BackPressCallback(MainActivity context) {
        super(true);
        this.activity = context;
    }

    /**
     * Calling a() always finishes the MainActivity passed to the constructor.
     */
    @Override
    public final void a() {
        this.activity.finish();
    }
}
