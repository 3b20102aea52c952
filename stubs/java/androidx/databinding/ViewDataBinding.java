/*
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime, databinding-runtime,
 * is not served; only databinding-common is). Written from the generated *Binding / *BindingImpl
 * classes: it maps a layout's views into the slots their constructors read ("layout/<name>_N" on a
 * root, "binding_N" tags, ids in sViewsWithIds), binds the included layouts, and runs the rebinds
 * on the main thread (after the lifecycle owner has started, when there is one).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final String LAYOUT_TAG_PREFIX = "layout/";
  /** The binding of each bound root view (what setRootTag records). */
  private static final Map<View, ViewDataBinding> BINDINGS_BY_ROOT = new WeakHashMap<>();

  final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private Handler mHandler;
  private boolean mRebindPending;
  private boolean mExecuting;
  private final Runnable mRebindRunnable = () -> {
    mRebindPending = false;
    executePendingBindings();
  };
  private final LifecycleEventObserver mStartObserver = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) {
      executePendingBindings();
    }
  };

  /**
   * localFieldCount is ignored: the library sizes its observable-field listener array from it,
   * while this stub registers no field listeners, so onFieldChange is never called from here and
   * field changes bring no rebind.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Bindings run only while the owner is at least started; they catch up on its ON_START. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().addObserver(mStartObserver);
    }
  }

  /** Schedules executePendingBindings on the main thread; an included binding asks its container. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    if (mRebindPending) {
      return;
    }
    mRebindPending = true;
    if (mHandler == null) {
      mHandler = new Handler(Looper.getMainLooper());
    }
    // Posts to a main-looper Handler, where the library uses a Choreographer frame callback on API
    // 16 and later, so a rebind here runs as a plain message rather than at the next frame.
    mHandler.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeOwnBindings();
    }
  }

  private void executeOwnBindings() {
    if (mExecuting) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // No rebind callbacks are asked first, so nothing can halt or be told of this pass, unlike the
    // library's OnRebindCallback hooks.
    mExecuting = true;
    try {
      executeBindings();
    } finally {
      mExecuting = false;
    }
  }

  /** Runs an included binding's pending work as part of this binding's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeOwnBindings();
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Drops a scheduled rebind and stops following the lifecycle owner. */
  public void unbind() {
    if (mHandler != null) {
      mHandler.removeCallbacks(mRebindRunnable);
    }
    mRebindPending = false;
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
    }
  }

  /**
   * The binding is kept in a weak map keyed by the view, not in the view's tag as the library
   * does, so a view's tags never reveal its binding.
   */
  protected void setRootTag(View view) {
    BINDINGS_BY_ROOT.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      BINDINGS_BY_ROOT.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View root) {
    return root == null ? null : BINDINGS_BY_ROOT.get(root);
  }

  protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(bindingComponent, view, layoutId);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  /** Puts the view in its slot (by tag, else by id), then walks its children; an include gets its own binding. */
  private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int slot = -1;
    if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
    } else if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      slot = numberAfterLastUnderscore(tag);
    }
    if (slot >= 0) {
      if (bindings[slot] == null) {
        bindings[slot] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    boolean hasIncludes = slot >= 0 && includes != null && includes.layouts[slot] != null;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = hasIncludes ? includes.find(slot, child.getTag(), nextInclude) : -1;
      if (include < 0) {
        mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        continue;
      }
      nextInclude = include + 1;
      int index = includes.indexes[slot][include];
      int layoutId = includes.layoutIds[slot][include];
      String otherRoots = LAYOUT_TAG_PREFIX + includes.layouts[slot][include] + "_";
      int last = i;
      while (last + 1 < group.getChildCount() && isLaterRoot(group.getChildAt(last + 1).getTag(), otherRoots)) {
        last++;
      }
      if (last == i) {
        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
      } else {
        View[] roots = new View[last - i + 1];
        for (int j = 0; j < roots.length; j++) {
          roots[j] = group.getChildAt(i + j);
        }
        bindings[index] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
        i = last;
      }
    }
  }

  /** A further root of a merged include: "layout/<name>_N" with N > 0. */
  private static boolean isLaterRoot(Object tag, String prefix) {
    return tag instanceof String && ((String) tag).startsWith(prefix)
        && numberAfterLastUnderscore((String) tag) > 0;
  }

  private static int numberAfterLastUnderscore(String tag) {
    try {
      return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** The layouts included under each bound view: their names, binding slots and layout ids. */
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

    int find(int slot, Object childTag, int from) {
      for (int i = from; i < layouts[slot].length; i++) {
        if ((LAYOUT_TAG_PREFIX + layouts[slot][i] + "_0").equals(childTag)) {
          return i;
        }
      }
      return -1;
    }
  }
}
