/*
 * Abstract binding for home_activity_otraining_videopublish, exposing a text view typeTv and a
 * FrameLayout videoFT. Callers obtain it through inflate or bind. The overloads without a
 * component add DataBindingUtil's default component and defer to the full versions.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomeActivityOtrainingVideopublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeTv;

  @NonNull
  public final FrameLayout videoFT;

  /**
   * The subclass passes typeTv and videoFT in that order, and since the two have different types,
   * a swap would fail to compile.
   */
  protected HomeActivityOtrainingVideopublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView typeTv, FrameLayout videoFT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
    this.videoFT = videoFT;
  }

  @NonNull
  public static HomeActivityOtrainingVideopublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingVideopublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the concrete binding by this layout ID and returns it typed as this
    // class.
    return DataBindingUtil.<HomeActivityOtrainingVideopublishBinding>inflate(inflater, R.layout.home_activity_otraining_videopublish, root, attachToRoot, component);
  }

  public static HomeActivityOtrainingVideopublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingVideopublishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from home_activity_otraining_videopublish.
    return (HomeActivityOtrainingVideopublishBinding)bind(component, view, R.layout.home_activity_otraining_videopublish);
  }
}
