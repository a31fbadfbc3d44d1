/*
 * Holds the stopwatch tab's views as public fields so that code can reach them without looking
 * them up by id. A subclass maps the layout and passes each view to the constructor, which stores
 * it in the matching field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.smart.watch.wallpaper.utils.custom_view.circletimer.ProgressRingView;

/**
 * Base for the stopwatch tab: four buttons, the progress ring and the time text, each set once.
 * No observable fields are tracked.
 */
public abstract class FragmentStopWatchBinding extends ViewDataBinding {
  public final Button btnPause;
  public final Button btnResume;
  public final Button btnStart;
  public final Button btnStop;
  public final ProgressRingView progressView;
  public final TextView tvTime;

  /**
   * Views arrive in this parameter order, not layout order. StopWatchBinding passes its indexes 3,
   * 4, 5 and 6 for the buttons, then 1 for the ring and 2 for the text.
   */
  public FragmentStopWatchBinding(Object _bindingComponent, View _root, Button btnPause,
      Button btnResume, Button btnStart, Button btnStop, ProgressRingView progressView,
      TextView tvTime) {
    // The 0 is the count of observed local fields passed to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.progressView = progressView;
    this.tvTime = tvTime;
  }

}
