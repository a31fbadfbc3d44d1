/*
 * Abstract binding base that stores the VideoView passed by the subclass constructor as the final
 * field videoView.
 */
package app.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoViewBinding extends ViewDataBinding {
  public final VideoView videoView;

  public VideoViewBinding(Object _bindingComponent, View _root, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.videoView = videoView;
  }

}
