/*
 * Gives typed access to the views of the mine_activity_debug layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its counterpart, so the layout id is used only in the component-taking versions. The
 * protected constructor receives views that have already been located and only stores them;
 * MineActivityDebugBindingImpl supplies them.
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
 * Holds one final reference for each id-bearing view of the debug screen; the root layout and the
 * included title bar stay private to the subclass.
 */
public abstract class MineActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView aid;

  @NonNull
  public final TextView clientId;

  @NonNull
  public final TextView copyAid;

  @NonNull
  public final TextView copyClientId;

  @NonNull
  public final TextView copyUserId;

  @NonNull
  public final Button debugBtn;

  @NonNull
  public final EditText debugTtUrl;

  @NonNull
  public final TextView resetPublishFirstCategoryPop;

  @NonNull
  public final TextView userId;

  @NonNull
  public final View vTop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments must already be found, because this constructor does nothing but assign them.
   */
  protected MineActivityDebugBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView aid, TextView clientId, TextView copyAid, TextView copyClientId,
      TextView copyUserId, Button debugBtn, EditText debugTtUrl,
      TextView resetPublishFirstCategoryPop, TextView userId, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aid = aid;
    this.clientId = clientId;
    this.copyAid = copyAid;
    this.copyClientId = copyClientId;
    this.copyUserId = copyUserId;
    this.debugBtn = debugBtn;
    this.debugTtUrl = debugTtUrl;
    this.resetPublishFirstCategoryPop = resetPublishFirstCategoryPop;
    this.userId = userId;
    this.vTop = vTop;
  }

  @NonNull
  public static MineActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // R.layout.mine_activity_debug; with attachToRoot true the inflated tree is added to root.
    return (MineActivityDebugBinding) DataBindingUtil.inflate(inflater, R.layout.mine_activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes null as parent and false for attaching, so the inflated tree has no parent and takes
    // no layout parameters from one.
    return (MineActivityDebugBinding) DataBindingUtil.inflate(inflater, R.layout.mine_activity_debug, null, false, component);
  }

  public static MineActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityDebugBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from mine_activity_debug through ViewDataBinding's protected
    // static bind; the cast relies on the view coming from that layout.
    return (MineActivityDebugBinding)bind(component, view, R.layout.mine_activity_debug);
  }
}
