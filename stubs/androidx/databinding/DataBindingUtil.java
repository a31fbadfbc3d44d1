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
    int before = attachToParent ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Attached, the inflater returns the parent: the layout's root is the child it added.
    return bind(null, attachToParent ? parent.getChildAt(before) : view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  // The binding the view already has, else a new one for the layout its root tag names.
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root) {
    ViewDataBinding binding = ViewDataBinding.getBinding(root);
    if (binding != null || !(root.getTag() instanceof String)) {
      return (T) binding;
    }
    String tag = (String) root.getTag();
    String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
    return bind(null, root, layoutId);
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
