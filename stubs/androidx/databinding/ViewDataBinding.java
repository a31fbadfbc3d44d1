// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not served):
// only the members the app's binding classes in app/binding and binding/ call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.tools.smart.watch.wallpaper.R;

public abstract class ViewDataBinding {
  private final View mRoot;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  // Set by the outer binding of an include; rebinds then go through the outer one.
  public ViewDataBinding mContainingBinding;

  private final Runnable mRebindRunnable = () -> {
    mPendingRebind = false;
    executePendingBindings();
  };

  // Must call nothing overridable: the subclass fields are not set yet.
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // Both bindingComponent and localFieldCount are ignored here; androidx's ViewDataBinding keeps
    // the component and sizes an array of field observers by localFieldCount.
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  /**
   * Does nothing here; androidx's ViewDataBinding keeps the owner and holds back rebinds while its
   * lifecycle is not at least started.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Nothing to keep: no binding here observes LiveData.
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  // No binding here has variables or observed fields.
  public boolean setVariable(int variableId, Object value) {
    // Fixed bodies here; in androidx's ViewDataBinding setVariable and onFieldChange are abstract,
    // so each generated binding supplies its own.
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // One coalesced pass on the UI thread; an include asks its outer binding.
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
    } else if (!mPendingRebind) {
      mPendingRebind = true;
      mRoot.post(mRebindRunnable);
    }
  }

  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  public void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  protected void setContainedBinding(ViewDataBinding child) {
    if (child != null) {
      child.mContainingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
  }

  /**
   * Walks the layout once and returns its views by slot: the root by its tag layout/<name>_0, other
   * views by a tag binding_N or by viewsWithIds, and each listed include as its own binding.
   */
  protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(component, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapView(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // already bound by a binding of its own
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int slot = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith("binding_")) {
      slot = parseIndex(tag, 8);
    }
    if (slot >= 0) {
      if (bindings[slot] == null) bindings[slot] = view;
    } else if (viewsWithIds != null && view.getId() > 0) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    // Includes are listed per tag-bound parent: group 0 under the root, group 1 under binding_1.
    String[] names = includes != null && slot >= 0 ? includes.layouts[slot] : null;
    int next = 0;
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int k = names == null ? -1 : includeIndex(names, next, child.getTag());
      if (k >= 0) {
        bindings[includes.indexes[slot][k]] =
            DataBindingUtil.bind(component, child, includes.layoutIds[slot][k]);
        next = k + 1;
      } else {
        mapView(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  // The position in names of the layout whose root tag is layout/<name>_0, or -1.
  private static int includeIndex(String[] names, int from, Object tag) {
    if (!(tag instanceof String)) return -1;
    String s = (String) tag;
    int slash = s.indexOf('/');
    if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) return -1;
    String name = s.substring(slash + 1, s.length() - 2);
    for (int k = from; k < names.length; k++) {
      if (names[k].equals(name)) return k;
    }
    return -1;
  }

  private static int parseIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) return -1;
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') return -1;
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** The includes of a layout, per include group: their layout names, slots and layout ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }

    // setIncludes, in the argument order some bindings call it with.
    public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
      setIncludes(index, layouts, indexes, layoutIds);
    }
  }
}
