/*
 * Declares the typed handle for a post-success layout with two public TextViews, jobTextView and
 * postTextView. The inflate overloads route through DataBindingUtil.inflate with this layout and
 * fill in the default component when it is absent. The bind overloads wrap an already inflated
 * view. The concrete subclass picks the views out of its slot array and passes them to the
 * constructor.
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

public abstract class MinePostSuccessBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids: the subclass finds jobTextView through tv_job and
   * postTextView through tv_post.
   */
  @NonNull
  public final android.widget.TextView jobTextView;

  @NonNull
  public final android.widget.TextView postTextView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected MinePostSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView jobTextView,
      android.widget.TextView postTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTextView = jobTextView;
    this.postTextView = postTextView;
  }

  @NonNull
  public static MinePostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root and the binding is still returned.
    return (MinePostSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.mine_post_success, root, attachToRoot, component);
  }

  @NonNull
  public static MinePostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root for the caller to place.
    return (MinePostSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.mine_post_success, null, false, component);
  }

  public static MinePostSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePostSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (MinePostSuccessBinding)bind(component, view, R.layout.mine_post_success);
  }
}
