/*
 * Abstract binding for the mine_bind_opay_result_pop layout, exposing a close button, an image and
 * three text views as final fields. Static inflate and bind factories go through DataBindingUtil
 * with this layout id and cast the result to this type. MineBindOpayResultPopBindingImpl creates
 * the instance and supplies the five views through the protected constructor.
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

public abstract class MineBindOpayResultPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.ImageView ivFace;

  @NonNull
  public final android.widget.TextView tvDesc1;

  @NonNull
  public final android.widget.TextView tvDesc2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in field order, not layout order. The Impl therefore passes btn_close, slot 5,
   * first and tv_title, slot 2, last.
   */
  protected MineBindOpayResultPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.ImageView ivFace,
      android.widget.TextView tvDesc1,
      android.widget.TextView tvDesc2,
      android.widget.TextView tvTitle) {
    // The Impl passes 0 for _localFieldCount, so ViewDataBinding sets up no field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivFace = ivFace;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineBindOpayResultPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards the caller's parent and attach settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayResultPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the layout id has to resolve to a subclass of it, or a
    // ClassCastException follows.
    return (MineBindOpayResultPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_result_pop, root, attachToRoot, component);
  }

  @NonNull
  public static MineBindOpayResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return (MineBindOpayResultPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_result_pop, null, false, component);
  }

  public static MineBindOpayResultPopBinding bind(@NonNull View view) {
    // Defaults the component so that this overload and the next one share one lookup path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineBindOpayResultPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of mine_bind_opay_result_pop, because the binding is looked up by
    // that id.
    return (MineBindOpayResultPopBinding)bind(component, view, R.layout.mine_bind_opay_result_pop);
  }
}
