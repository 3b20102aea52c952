/*
 * Typed access to the mine_qr_check_activity layout: a TextView, two EditTexts and two
 * LinearLayout sections, together with static factories that inflate the layout or bind a view
 * tree made earlier. Every factory passes R.layout.mine_qr_check_activity to
 * DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to this type. The overloads
 * with no component use DataBindingUtil.getDefaultComponent().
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

public abstract class MineQrCheckActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mineCheckButton;

  @NonNull
  public final android.widget.EditText mineCheckNameEt;

  @NonNull
  public final android.widget.EditText mineCheckPhoneEt;

  @NonNull
  public final android.widget.LinearLayout mineCheckSubmit;

  @NonNull
  public final android.widget.LinearLayout mineCheckSuccess;

  /**
   * Invoked by the subclass with each view already resolved; the final fields never change after
   * that.
   */
  protected MineQrCheckActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView mineCheckButton,
      android.widget.EditText mineCheckNameEt,
      android.widget.EditText mineCheckPhoneEt,
      android.widget.LinearLayout mineCheckSubmit,
      android.widget.LinearLayout mineCheckSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCheckButton = mineCheckButton;
    this.mineCheckNameEt = mineCheckNameEt;
    this.mineCheckPhoneEt = mineCheckPhoneEt;
    this.mineCheckSubmit = mineCheckSubmit;
    this.mineCheckSuccess = mineCheckSuccess;
  }

  @NonNull
  public static MineQrCheckActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true attaches the new tree to root; otherwise the tree is
   * returned unattached.
   */
  @NonNull
  public static MineQrCheckActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineQrCheckActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_check_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineQrCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static MineQrCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineQrCheckActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_check_activity, null, false, component);
  }

  public static MineQrCheckActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a mine_qr_check_activity tree.
   */
  public static MineQrCheckActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineQrCheckActivityBinding)bind(component, view, R.layout.mine_qr_check_activity);
  }
}
