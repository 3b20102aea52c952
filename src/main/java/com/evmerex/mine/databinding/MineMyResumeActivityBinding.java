/*
 * Typed handle for the mine_my_resume_activity layout, whose only exposed view is the submit text.
 * Each static factory ends in DataBindingUtil with that layout id. inflate builds a new view tree,
 * optionally under a parent, while bind wraps a view already inflated from the layout. Overloads
 * without a DataBindingComponent use the default one.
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

public abstract class MineMyResumeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView submitText;

  /**
   * Takes the submit view already found by the subclass. The base constructor records the root and
   * the number of observable fields to track.
   */
  protected MineMyResumeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
  }

  @NonNull
  public static MineMyResumeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyResumeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMyResumeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_resume_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyResumeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyResumeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return (MineMyResumeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_resume_activity, null, false, component);
  }

  public static MineMyResumeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineMyResumeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMyResumeActivityBinding)bind(component, view, R.layout.mine_my_resume_activity);
  }
}
