/*
 * Typed handle for the mine_my_invitation_activity layout. It exposes two text views as final
 * fields and offers static factories that either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in DataBindingUtil with that one layout id. The
 * three-argument inflate and the one-argument bind fill in the default DataBindingComponent before
 * delegating to their fuller overloads. The fields are filled by the concrete subclass
 * constructor, which locates the views and passes them up.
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

public abstract class MineMyInvitationActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  /**
   * Called by a concrete subclass that has already located the two views. The local field count
   * tells the base class how many observable fields to track.
   */
  protected MineMyInvitationActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView firstText,
      android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static MineMyInvitationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyInvitationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMyInvitationActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_invitation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyInvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineMyInvitationActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_invitation_activity, null, false, component);
  }

  public static MineMyInvitationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineMyInvitationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMyInvitationActivityBinding)bind(component, view, R.layout.mine_my_invitation_activity);
  }
}
