package app.main;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

/**
 * BindingActivity's component is cast to this type on first injection: MainActivity's injector.
 */
public interface AdConsentListener {
    void injectMainActivity(MainActivity activity);
}
