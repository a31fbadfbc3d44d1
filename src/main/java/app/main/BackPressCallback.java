package app.main;

import androidx.activity.OnBackPressedCallback;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity context) {
        super(true);
        this.activity = context;
    }

    /**
     * Back always finishes the MainActivity passed to the constructor.
     */
    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
