/*
 * Gives typed handles on the views of mine_activity_verification, including a
 * VerificationCodeInput and a CountdownView, and static helpers that inflate that layout or bind
 * to a view inflated from it. Overloads without a DataBindingComponent add DataBindingUtil's
 * default component and delegate, so only the component-taking versions name the layout. The views
 * reach the protected constructor already found and are only assigned there;
 * MineActivityVerificationBindingImpl supplies them.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.evmerex.base.widget.verification.VerificationCodeInput;
import com.evmerex.mine.R;

/**
 * Public fields cover the seven id-bearing views; the root and the included title layout are not
 * exposed here.
 */
public abstract class MineActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final VerificationCodeInput codeInput;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding will track. The views must
   * already be located, since nothing here looks them up.
   */
  protected MineActivityVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView back, VerificationCodeInput codeInput, CountdownView countdown,
      TextView next, TextView repeat, TextView tvName, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.codeInput = codeInput;
    this.countdown = countdown;
    this.next = next;
    this.repeat = repeat;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static MineActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because DataBindingUtil creates the binding registered for this layout id;
    // attachToRoot true adds the new tree to root.
    return (MineActivityVerificationBinding) DataBindingUtil.inflate(inflater, R.layout.mine_activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the tree is returned detached and without parent layout
    // parameters.
    return (MineActivityVerificationBinding) DataBindingUtil.inflate(inflater, R.layout.mine_activity_verification, null, false, component);
  }

  public static MineActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityVerificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a view inflated from mine_activity_verification makes this cast succeed, because the
    // base bind looks up the binding for that layout id.
    return (MineActivityVerificationBinding)bind(component, view, R.layout.mine_activity_verification);
  }
}
