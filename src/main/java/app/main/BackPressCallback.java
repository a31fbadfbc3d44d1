/*
 * Back-press handler, enabled from construction by super(true), that finishes the MainActivity it
 * was given instead of running the default back navigation.
 */
package app.main;

import androidx.activity.OnBackPressedCallback;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    /**
     * Back always finishes the MainActivity passed to the constructor.
     */
    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
