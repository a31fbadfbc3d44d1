// Stand-in for the androidx data-binding runtime: inflates a layout and binds it through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new com.tools.smart.watch.wallpaper.DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored here and the view is never attached; androidx's DataBindingUtil
    // passes it on to the inflater.
    return bind(null, inflater.inflate(layoutId, parent, false), layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  // The app's mapper first, then the mappers it depends on.
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
    for (DataBinderMapper mapper : sMapper.collectDependencies()) {
      if (binding != null) break;
      binding = mapper.getDataBinder(component, root, layoutId);
    }
    return (T) binding;
  }
}
