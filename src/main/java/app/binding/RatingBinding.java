/*
 * Abstract binding base holding final references to a ScaleRatingBar and the rate-now TextView,
 * assigned exactly as the subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBinding extends ViewDataBinding {
  public final ScaleRatingBar ratingBar;
  public final TextView rateNowText;

  public RatingBinding(Object _bindingComponent, View _root, ScaleRatingBar ratingBar,
      TextView rateNowText) {
    super(_bindingComponent, _root, 0);
    this.ratingBar = ratingBar;
    this.rateNowText = rateNowText;
  }

}
