package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.tools.smart.watch.wallpaper.utils.custom_view.circletimer.ProgressRingView;

/**
 * Base that exposes eleven views, each final and set once. No observable fields are tracked.
 */
public abstract class TimerSettingsBinding extends ViewDataBinding {
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button fourthButton;
  public final ConstraintLayout rootLayout;
  public final LinearLayout contentLayout;
  public final ProgressRingView timerRing;
  public final NumberPicker hourPicker;
  public final NumberPicker minutePicker;
  public final NumberPicker secondPicker;
  public final TextView titleText;

  /**
   * The parameters are positional, and several share a type. A subclass that swaps two Button or
   * NumberPicker arguments compiles but binds the wrong views.
   */
  public TimerSettingsBinding(Object _bindingComponent, View _root, Button firstButton,
      Button secondButton, Button thirdButton, Button fourthButton, ConstraintLayout rootLayout,
      LinearLayout contentLayout, ProgressRingView timerRing, NumberPicker hourPicker,
      NumberPicker minutePicker, NumberPicker secondPicker, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.timerRing = timerRing;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.titleText = titleText;
  }

}
