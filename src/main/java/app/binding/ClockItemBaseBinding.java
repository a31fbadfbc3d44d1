/*
 * Base binding for a clock item that stores a clock view, four RelativeLayout containers and a
 * date TextView as final fields, which a subclass supplies already cast from its mapped view
 * slots.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.ui.custom_view.tab_digit.ClockView;

public abstract class ClockItemBaseBinding extends ViewDataBinding {
  public final ClockView clockView;
  public final RelativeLayout rBasicClock;
  public final RelativeLayout rDigitalClock;
  public final RelativeLayout rEdgeClock;
  public final RelativeLayout rNeonClock;
  public final TextView tvDate;

  public ClockItemBaseBinding(Object bindingComponent, View root,
                              ClockView clockView,
                              RelativeLayout rBasicClock,
                              RelativeLayout rDigitalClock,
                              RelativeLayout rEdgeClock,
                              RelativeLayout rNeonClock, 
                              TextView tvDate) {
    // Zero observed local fields, so nothing in this binding is watched for data changes.
    super(bindingComponent, root, 0);
    this.clockView = clockView;
    this.rBasicClock = rBasicClock;
    this.rDigitalClock = rDigitalClock;
    this.rEdgeClock = rEdgeClock;
    this.rNeonClock = rNeonClock;
    this.tvDate = tvDate;
  }
}
