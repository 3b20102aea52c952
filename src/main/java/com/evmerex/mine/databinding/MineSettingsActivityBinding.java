/*
 * Declares the typed view holder for the mine_settings_activity layout. It holds the sign-out
 * button and five text views as final fields, filled once by the constructor. The static inflate
 * and bind overloads all resolve to DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id. Overloads that lack a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order must match the order in which the subclass casts entries from its bindings
   * array. Five parameters share the TextView type, so swapping two would still compile but would
   * attach the wrong views to the fields.
   */
  protected MineSettingsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSignOut, TextView checkUpdate, TextView tvChat,
      TextView tvPassword, TextView tvPrivacy, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.checkUpdate = checkUpdate;
    this.tvChat = tvChat;
    this.tvPassword = tvPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return DataBindingUtil.<MineSettingsActivityBinding>inflate(inflater, R.layout.mine_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached tree with no parent layout params.
    return DataBindingUtil.<MineSettingsActivityBinding>inflate(inflater, R.layout.mine_settings_activity, null, false, component);
  }

  public static MineSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineSettingsActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view tree inflated from mine_settings_activity, and casts the result to this type.
    return (MineSettingsActivityBinding)bind(component, view, R.layout.mine_settings_activity);
  }
}
