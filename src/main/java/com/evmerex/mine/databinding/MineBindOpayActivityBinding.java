/*
 * Exposes the submit button, the two account entry fields and three labels of
 * mine_bind_opay_activity. It also offers static inflate and bind entry points for that layout.
 * The overloads without a component argument take DataBindingUtil's default and delegate, so the
 * layout id appears only in the component-taking versions. The protected constructor stores views
 * that MineBindOpayActivityBindingImpl has already located.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

/**
 * One public field per id-bearing view; the root and title bar stay private to the subclass.
 */
public abstract class MineBindOpayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button submit;

  @NonNull
  public final EditText enterAccount;

  @NonNull
  public final EditText reEnterAccount;

  @NonNull
  public final TextView cashCount;

  @NonNull
  public final TextView cashDetail;

  @NonNull
  public final TextView reEnterTitle;

  /**
   * The constructor only assigns the views it is given; _localFieldCount is the count of
   * observable fields ViewDataBinding tracks.
   */
  protected MineBindOpayActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submit, EditText enterAccount, EditText reEnterAccount, TextView cashCount,
      TextView cashDetail, TextView reEnterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.enterAccount = enterAccount;
    this.reEnterAccount = reEnterAccount;
    this.cashCount = cashCount;
    this.cashDetail = cashDetail;
    this.reEnterTitle = reEnterTitle;
  }

  @NonNull
  public static MineBindOpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding registered for R.layout.mine_bind_opay_activity, which
    // makes the cast valid; attachToRoot true adds the tree to root.
    return (MineBindOpayActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineBindOpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: no parent is given, so no parent layout parameters are applied.
    return (MineBindOpayActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_activity, null, false, component);
  }

  public static MineBindOpayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineBindOpayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Succeeds only for a view that came from mine_bind_opay_activity, because the base bind
    // resolves the binding from that layout id.
    return (MineBindOpayActivityBinding)bind(component, view, R.layout.mine_bind_opay_activity);
  }
}
