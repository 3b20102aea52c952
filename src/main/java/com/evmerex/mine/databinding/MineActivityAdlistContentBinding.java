/*
 * Gives typed access to the mine_activity_adlist_content layout. Each overload either inflates
 * that layout or binds an existing root view, then casts to this type. Callers that omit a
 * DataBindingComponent get DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineActivityAdlistContentBinding extends ViewDataBinding {
  protected MineActivityAdlistContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the count of observed local fields to ViewDataBinding; the subclass shown uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root. false only borrows root's layout params, and the
    // caller must add the view itself.
    return (MineActivityAdlistContentBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_adlist_content, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view has no layout params until it is attached
    // somewhere.
    return (MineActivityAdlistContentBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_adlist_content, null, false, component);
  }

  public static MineActivityAdlistContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityAdlistContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a mine_activity_adlist_content layout that was
    // inflated with data binding.
    return (MineActivityAdlistContentBinding)bind(component, view, R.layout.mine_activity_adlist_content);
  }
}
