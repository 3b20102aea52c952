/*
 * Holds typed references to the button, code input and help image of the mine_enter_code_activity
 * layout, and creates instances by inflating or binding that layout. Every inflate and bind
 * overload ends in a single DataBindingUtil call with R.layout.mine_enter_code_activity. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Callers reach the views
 * through the public final fields, which are set once in the constructor by a subclass.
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

public abstract class MineEnterCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etEnterCode;

  @NonNull
  public final android.widget.ImageView ivHelp;

  /**
   * Subclasses pass in the views they found in the layout. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected MineEnterCodeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText etEnterCode,
      android.widget.ImageView ivHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEnterCode = etEnterCode;
    this.ivHelp = ivHelp;
  }

  @NonNull
  public static MineEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id decides which binding class DataBindingUtil builds. When
   * root is null, attachToRoot has no effect.
   */
  @NonNull
  public static MineEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineEnterCodeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_enter_code_activity, root, attachToRoot, component);
  }

  /**
   * Short form for callers with no parent and no custom component.
   */
  @NonNull
  public static MineEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root view comes back detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static MineEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineEnterCodeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_enter_code_activity, null, false, component);
  }

  public static MineEnterCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast only succeeds if that view came from
   * mine_enter_code_activity.
   */
  public static MineEnterCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineEnterCodeActivityBinding)bind(component, view, R.layout.mine_enter_code_activity);
  }
}
