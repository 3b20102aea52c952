/*
 * Declares the typed view holder for the job list layout. Each public final field holds one view
 * and is set once by the constructor, which a concrete subclass calls. The static inflate and bind
 * overloads are the entry points that produce instances. Overloads without a DataBindingComponent
 * fill in DataBindingUtil's default and delegate to the full form. Every path names
 * R.layout.home_fragment_job_list so that DataBindingUtil can pick the implementation registered
 * for that layout.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.R;

public abstract class HomeFragmentJobListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RoundMessageView filterTvNum;

  @NonNull
  public final RecyclerView hotTag;

  @NonNull
  public final LinearLayout tagTextLayout;

  protected HomeFragmentJobListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout filterLayout, TextView filterTv,
      RoundMessageView filterTvNum, RecyclerView hotTag, LinearLayout tagTextLayout) {
    // The local field count tells the base class how many observable fields a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.filterTvNum = filterTvNum;
    this.hotTag = hotTag;
    this.tagTextLayout = tagTextLayout;
  }

  @NonNull
  public static HomeFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (HomeFragmentJobListBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached, so the caller must add it.
    return (HomeFragmentJobListBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_job_list, null, false, component);
  }

  public static HomeFragmentJobListBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentJobListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (HomeFragmentJobListBinding)bind(component, view, R.layout.home_fragment_job_list);
  }
}
