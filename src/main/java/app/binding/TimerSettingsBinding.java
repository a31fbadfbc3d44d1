/*
 * Abstract binding base for a timer screen. It holds final references to start, pause, resume and
 * stop buttons, a timer ConstraintLayout and a picker LinearLayout. It also holds a
 * ProgressRingView, hour, minute and second NumberPickers, and a timer TextView. Each field is
 * assigned from the constructor argument of the same name, so a subclass must pass the views in
 * this parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.tools.smart.watch.wallpaper.utils.custom_view.circletimer.ProgressRingView;

public abstract class TimerSettingsBinding extends ViewDataBinding {
  public final Button btnStart;
  public final Button btnPause;
  public final Button btnResume;
  public final Button btnStop;
  public final ConstraintLayout clTimer;
  public final LinearLayout llPicker;
  public final ProgressRingView timerRing;
  public final NumberPicker hourPicker;
  public final NumberPicker minutePicker;
  public final NumberPicker secondPicker;
  public final TextView tvTimer;

  public TimerSettingsBinding(Object _bindingComponent, View _root, Button btnStart,
      Button btnPause, Button btnResume, Button btnStop, ConstraintLayout clTimer,
      LinearLayout llPicker, ProgressRingView timerRing, NumberPicker hourPicker,
      NumberPicker minutePicker, NumberPicker secondPicker, TextView tvTimer) {
    // Zero local observable fields are registered with ViewDataBinding, so this base tracks no
    // data changes itself.
    super(_bindingComponent, _root, 0);
    this.btnStart = btnStart;
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.btnStop = btnStop;
    this.clTimer = clTimer;
    this.llPicker = llPicker;
    this.timerRing = timerRing;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.tvTimer = tvTimer;
  }

}
